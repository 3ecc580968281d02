package com.solrerel.di

import com.solrerel.database.AppDatabase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's Room database for code that Hilt does not inject (tests reach it through
 * EntryPoints.get(applicationContext, DatabaseEntryPoint::class.java)).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DatabaseEntryPoint {
    fun appDatabase(): AppDatabase
}
