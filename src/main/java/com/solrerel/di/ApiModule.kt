package com.solrerel.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.google.gson.Gson
import com.solrerel.api_services.FileApiServices
import com.solrerel.api_services.LoginApiServices
import com.solrerel.api_services.PaymentApiServices
import com.solrerel.api_services.StudentApiServices
import com.solrerel.api_services.TeacherApiServices
import com.solrerel.api_services.common_data_classes.ExamMasterTwo
import com.solrerel.api_services.common_data_classes.ResponseStudentExamQuestions
import com.solrerel.api_services.common_interceptors.AuthInterceptor
import com.solrerel.database.AppDatabase
import com.solrerel.database.dao.ExamCachedQAnsDao
import com.solrerel.database.dao.OfflineExamsDao
import com.solrerel.database.dao.PdfDao
import com.solrerel.database.dao.ReferenceBooksDao
import com.solrerel.utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide bindings: the HTTP stack and its API services, the Room database and its DAOs, and the
 * repository that carries a started exam from the dashboard to the exam screen.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * The server: Constants.BASE_URL, unless the system property app.baseUrl names another one
     * (tests and local runs point it at a local server).
     */
    @Provides
    fun provideBaseUrl(): String = System.getProperty("app.baseUrl") ?: Constants.BASE_URL

    /**
     * Seconds.
     */
    @Provides
    fun provideConnectionTimeout(): Long = Constants.NETWORK_TIMEOUT

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideAuthInterceptor(@ApplicationContext context: Context): AuthInterceptor =
        AuthInterceptor(context)

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        authInterceptor: AuthInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(provideConnectionTimeout(), TimeUnit.SECONDS)
        .readTimeout(provideConnectionTimeout(), TimeUnit.SECONDS)
        .writeTimeout(provideConnectionTimeout(), TimeUnit.SECONDS)
        .addInterceptor(authInterceptor)
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(baseUrl: String, gson: Gson, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    @Provides
    @Singleton
    fun provideLoginApiServices(retrofit: Retrofit): LoginApiServices =
        retrofit.create(LoginApiServices::class.java)

    @Provides
    @Singleton
    fun provideStudentApiServices(retrofit: Retrofit): StudentApiServices =
        retrofit.create(StudentApiServices::class.java)

    @Provides
    @Singleton
    fun provideTeacherApiServices(retrofit: Retrofit): TeacherApiServices =
        retrofit.create(TeacherApiServices::class.java)

    @Provides
    @Singleton
    fun providePaymentApiServices(retrofit: Retrofit): PaymentApiServices =
        retrofit.create(PaymentApiServices::class.java)

    @Provides
    @Singleton
    fun provideFileApiServices(retrofit: Retrofit): FileApiServices =
        retrofit.create(FileApiServices::class.java)

    /**
     * No migrations exist, so a version change rebuilds the database (downloads are lost).
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, Constants.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    fun provideOfflineExamDao(appDatabase: AppDatabase): OfflineExamsDao = appDatabase.offlineExamsDao()

    @Provides
    fun provideExamCachedQAnsDaoDao(appDatabase: AppDatabase): ExamCachedQAnsDao =
        appDatabase.examCachedQAnsDao()

    @Provides
    fun providePdfDao(appDatabase: AppDatabase): PdfDao = appDatabase.pdfDao()

    @Provides
    fun provideRefBookDao(appDatabase: AppDatabase): ReferenceBooksDao = appDatabase.referenceBooksDao()

    /**
     * One instance for the whole app: each activity has its own ExamQuestionsViewModel, and the
     * exam screen reads what the dashboard stored.
     */
    @Provides
    @Singleton
    fun provideExamQuestionsRepository(): ExamQuestionsRepository = ExamQuestionsRepository()

    /**
     * Holds the exam being started and its questions until the exam screen takes them.
     */
    class ExamQuestionsRepository @Inject constructor() {
        var examMaster: ExamMasterTwo? = null
        var responseQBank: ResponseStudentExamQuestions? = null

        fun clearData() {
            examMaster = null
            responseQBank = null
        }
    }

    @HiltViewModel
    class ExamQuestionsViewModel @Inject constructor(
        private val repository: ExamQuestionsRepository
    ) : ViewModel() {
        var examMaster: ExamMasterTwo?
            get() = repository.examMaster
            set(value) {
                repository.examMaster = value
            }

        var responseQBank: ResponseStudentExamQuestions?
            get() = repository.responseQBank
            set(value) {
                repository.responseQBank = value
            }

        fun clearData() = repository.clearData()
    }
}
