/*
 * Appends the held place under the signed-in user's database_fav_places node in the Firebase
 * Realtime Database, each save getting a new push-generated key.
 */
package com.teltadex.code.teltadex.home.View.CustomeInfoWindow.presenter

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem

class InfoWindowPresenter (private val placeItem: PlaceItem){

    fun savePlace(){
        val database = FirebaseDatabase.getInstance()
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser
        val uid = user?.uid

        val myRef = database.getReference("Users")
        // The uid!! throws when nobody is signed in.
        myRef.child(uid!!).child("database_fav_places").push().setValue(placeItem)
    }
}
