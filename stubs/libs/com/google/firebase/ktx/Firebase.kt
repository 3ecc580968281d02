// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx): the entry point the Firebase Kotlin
// extensions hang on. The real Firebase services need a FirebaseApp from google-services settings and Google
// Play services, which this build has not; see the stand-ins beside it.
package com.google.firebase.ktx

object Firebase
