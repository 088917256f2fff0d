/*
 * Loads the signed-in user's favourite places from Firebase Realtime Database under
 * Users/<uid>/favPlaces and passes them to a ViewCallBack as PlaceItem rows. getFavouritePlaces
 * adds a live listener and stores the query and listener in fields, so
 * removeFavouritePlacesListener can detach it later. The fields hold only the latest registration.
 * removePlaceFromFav deletes one child at the same path, and any listener still attached then
 * reports the shorter list.
 */
package com.teltadex.code.teltadex.favouritePlaces.presenter

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.teltadex.code.teltadex.favouritePlaces.view.FavouritePlacesFragment
import com.teltadex.code.teltadex.home.slidingPanal.models.FavouriteItem
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem

class FavouritePlacesPresenter(private val fragment: FavouritePlacesFragment) {
    /**
     * Both fields are overwritten on each call to getFavouritePlaces and read by
     * removeFavouritePlacesListener.
     */
    private var favPlacesQuery: Query? = null
    private var favPlacesListener: ValueEventListener? = null

    fun getFavouritePlaces(callBack: ViewCallBack) {
        val currentUser = FirebaseAuth.getInstance().currentUser
        // A user must be signed in, because the !! throws when there is none. Ordering by priority
        // makes snapshot.children, and so the list, follow each child's priority.
        val placeRef =
            FirebaseDatabase.getInstance().getReference("Users").child(currentUser?.uid!!).child("favPlaces")
                .orderByPriority()
        // The listener stays registered until removeFavouritePlacesListener and fires again on every
        // change, so the callback can run many times for one call.
        favPlacesQuery = placeRef
        favPlacesListener = placeRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A new list is built for each snapshot, because every change delivers the full
                // set of children rather than only what changed.
                val favList: ArrayList<PlaceItem> = arrayListOf()
                for (place in snapshot.children) {
                    val fav = place.getValue(FavouriteItem::class.java)
                    // Missing fields get defaults: rating 0.0 and id "". Coordinates become null
                    // when absent or not numeric, so "12.5" gives 12.5 and "abc" gives null.
                    val placeItem = PlaceItem(
                        null, fav?.title, fav?.description, null,
                        fav?.imageRef, fav?.rating?.toDouble()?: 0.0, fav?.id?:"",
                        true, lat = fav?.lat?.toDoubleOrNull(), lng = fav?.lng?.toDoubleOrNull()
                    )
                    favList.add(placeItem)
                }
                // A node with no favourites shows the same error view as a cancelled read.
                if (favList.isEmpty())
                    callBack.showErrorView()
                else
                    callBack.showFavouritePlaces(favList)
            }

            override fun onCancelled(error: DatabaseError) {
                callBack.showErrorView()
            }
        })
    }

    fun removeFavouritePlacesListener() {
        // Does nothing if getFavouritePlaces has not run yet.
        favPlacesListener?.let { favPlacesQuery?.removeEventListener(it) }
    }

    fun removePlaceFromFav(placeId: String) {
        // This is the same path the query listens on, so an attached listener fires again without
        // the removed child.
        databaseReference().child(placeId).removeValue()
    }

    private fun databaseReference(): DatabaseReference {
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        return FirebaseDatabase.getInstance()
            .getReference("Users").child(uid!!).child("favPlaces")
    }

    /**
     * While the listener is registered, either method may be called many times.
     */
    interface ViewCallBack {
        fun showFavouritePlaces(favPlaces: MutableList<PlaceItem>)
        fun showErrorView()
    }
}
