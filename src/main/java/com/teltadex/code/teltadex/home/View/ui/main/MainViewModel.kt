/*
 * Drives the home map screen: it gathers nearby cafes and restaurants for a location and hands
 * them to the HomeFragment held in view. It reuses the in-memory list within 25 m of the last
 * fetch, then a SharedPreferences copy keyed by the exact coordinates, before calling the places
 * API through Retrofit. It also keeps the signed-in user's favourites, check-ins, badges and
 * points in step with the Firebase Realtime Database under Users/<uid>. startGetPlacesService is
 * the entry point, and context must be set before the cache or the API key can be used.
 */
package com.teltadex.code.teltadex.home.View.ui.main

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.teltadex.code.teltadex.RetrofitMaps
import com.teltadex.code.teltadex.UserProfile.View.BadgeModel
import com.teltadex.code.teltadex.UserProfile.View.formatNumber
import com.teltadex.code.teltadex.home.View.HomeFragment
import com.teltadex.code.teltadex.home.model.Example
import com.teltadex.code.teltadex.home.model.Item
import com.teltadex.code.teltadex.home.model.Result
import com.teltadex.code.teltadex.home.slidingPanal.models.FavouriteItem
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem
import com.teltadex.code.teltadex.loggedUser.FavPlaces
import com.teltadex.code.teltadex.navigation.NavigationManager
import com.teltadex.code.teltadex.utils.SharedPreferencesManager
import com.teltadex.code.teltadex.utils.Utils
import java.lang.reflect.Type
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.os.Bundle
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * Reads the Cloud_KEY manifest meta-data entry. A null receiver gives an empty string, and a
 * missing entry gives the text "null", because toString is called on the null result.
 */
inline fun Context?.getKey(): String {
    if (this != null) {
        val app: ApplicationInfo = this.packageManager
            .getApplicationInfo(
                this.packageName,
                PackageManager.GET_META_DATA
            )
        val bundle: Bundle? = app.metaData
        return bundle?.get("Cloud_KEY").toString()
    }
    return ""
}

class MainViewModel : ViewModel() {
    /**
     * Rebuilt on every network fetch; the suspend fetchers use it with !!, so they must run after
     * getNewPlacesWithNewLocation sets it.
     */
    private var service: RetrofitMaps? = null
    /**
     * Receives results and errors; every call on it is skipped while it is null.
     */
    var view: HomeFragment? = null
    var context: Context? = null
    /**
     * Results of the latest network fetch. It is cleared before each fetch and filled by the cafe
     * and restaurant fetchers in that order.
     */
    var placesList: MutableList<Result>?= mutableListOf()
    val favouritePlacesIds = mutableListOf<String>()
    /**
     * Point of the last network fetch, set before the request starts; the 25 m reuse check
     * compares against it.
     */
    var prevLocation: LatLng? = null
    /**
     * Read by the restaurant fetch instead of a parameter, so it must hold the point the current
     * fetch was started for.
     */
    private var currentLocation: LatLng? = null
    /**
     * True from the start of startGetPlacesService until results or an error are delivered; every
     * exit path resets it.
     */
    var runningService  = false
    @JvmField
    var selectedFilterItem: Item? = null
    /**
     * Listens to Users/<uid>/favPlaces and rebuilds favouritePlacesIds from each full snapshot.
     * Every call registers one more listener, and a missing user throws inside the try and is
     * swallowed.
     */
    fun getUserFavoritePlaces() {
        viewModelScope.launch {
            try {
                val user = FirebaseAuth.getInstance().currentUser
                val databaseReference =  FirebaseDatabase.getInstance().getReference("Users").child(user?.uid!!).child("favPlaces")
                databaseReference.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // each snapshot holds the full set of favourites
                        favouritePlacesIds.clear()
                        for(child in snapshot.children){
                            val favourite = child.getValue(FavouriteItem::class.java)
                            favourite?.let { favouritePlacesIds.add(it.id) }
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                })
            }catch (e: Exception){

            }
        }
    }

    /**
     * Tries three sources in order: the in-memory list when within 25 m of prevLocation, then the
     * cache entry for the exact coordinates, then the network. The cache is read up front even
     * when the in-memory list is used.
     */
    fun startGetPlacesService(newLocation: LatLng) {
        currentLocation = newLocation
        runningService = true
        Log.e("flow status", "startGetPlacesService")
        var list = getPlacesFromCache(newLocation)

        if(isSameLocation(newLocation) && placesList?.isNotEmpty() == true){
           // filterItemsByType returns null only for a null list, so an empty match is shown as an
           // empty list rather than falling back to the unfiltered one.
           val filterList = if(selectedFilterItem != null)
                filterItemsByType(placesList) ?: placesList
           else
               placesList
            view?.addNearByPlacesToMap(filterList)
            runningService = false
            return
        }
        if(list != null){
           val listFilter = if(selectedFilterItem != null)
                filterItemsByType(list)?: list
            else
                list
            view?.addNearByPlacesToMap(listFilter)
            runningService = false
            return
        }
        getNewPlacesWithNewLocation(newLocation)
    }

    /**
     * Keeps results whose types contain the lowercased categoryTypeName. For example, "Cafe"
     * becomes "cafe" and matches types ["cafe","food"]. With no filter item nothing matches.
     */
    private fun filterItemsByType(placesList: List<Result>?): List<Result>? {
        if (placesList == null) return null
        val matchingPlaces = mutableListOf<Result>()
        placesList.forEachIndexed{_,item ->
            if(item.types.contains(selectedFilterItem?.categoryTypeName?.lowercase(Locale.getDefault())))
                matchingPlaces.add(item)
        }

        return matchingPlaces.toList()
    }

    /**
     * True when the point equals prevLocation or lies within 25 m of it, and places are already
     * held; a null prevLocation is never near.
     */
    private fun isSameLocation(newLocation: LatLng): Boolean {
        return (prevLocation == newLocation || locationIsNearBy(newLocation,prevLocation)) &&
            placesList?.isNotEmpty() == true
    }

    /**
     * Marks the fetch location and empties the list before the request, so after a failure the
     * next call cannot reuse memory and refetches. With a filter, only the "Cafes" or
     * "Restaurants" call runs, any other name fetches nothing and reports an error, and the
     * filtered results are not cached. Without a filter, cafes then restaurants are awaited one
     * after the other, cached, then shown.
     */
    private fun getNewPlacesWithNewLocation(newLocation: LatLng) {
        prevLocation = newLocation
        placesList?.clear()
        service = Retrofit.Builder()
            .baseUrl(Utils.getPlacesBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(RetrofitMaps::class.java)
        Log.e("flow status", "calling places ++++++")
        viewModelScope.launch {
            try {
                if(selectedFilterItem != null){
                    when(selectedFilterItem?.name){
                        "Cafes"->
                            getCafeAndAddToPlacesList(newLocation)
                        "Restaurants"->
                            getRestaurantsAndAddToPlacesList()
                    }
                    handleCallSuccess()
                    runningService = false
                    return@launch
                }
                getCafeAndAddToPlacesList(newLocation)
                getRestaurantsAndAddToPlacesList()
                savePlacesToCache(newLocation, placesList!!)
                handleCallSuccess()
                runningService = false
            } catch (e: Exception) {
                Log.e("flow status", "error no service")
                runningService = false
                print(e.toString())
                view?.showServiceCallError()
                view?.stopRippleEffect()
            }
        }
    }

    /**
     * Stores a copy of the list under the "lat,lng" key; skipped without a context or when the
     * list is empty, so empty results are never cached.
     */
    private fun savePlacesToCache(newLocation: LatLng, list: MutableList<Result>) {
        if (context != null){
            if(list.isNotEmpty()){
                val key = getKeyFromLocation(newLocation)
                SharedPreferencesManager.getInstance(context!!)?.putObject(key,list.toList())
            }
        }

    }

    /**
     * The TypeToken carries the generic List<Result> type so the stored JSON is read back as
     * results. A hit needs identical coordinates, and any read error yields null, as if nothing
     * were cached.
     */
    private fun getPlacesFromCache(newLocation: LatLng): List<Result>? {
        try {
          if(context != null){
              val type: Type = object : TypeToken< List<Result?>?>() {}.getType()
              val list = SharedPreferencesManager.getInstance(context!!)?.getObject(getKeyFromLocation(newLocation),type ) as? List<Result>
              return list
          }
        }catch (e: Exception){
         return null
        }
        return null
    }

    /**
     * An empty or null list is treated as a failed call: the error is shown and the ripple
     * stopped.
     */
    private fun handleCallSuccess() {
        Log.e("flow status", "handleCallSuccess")
        if(!placesList.isNullOrEmpty())
        {
            Log.e("flow status", "handleCallSuccess")

            view?.addNearByPlacesToMap(placesList)
        }
        else{
            view?.showServiceCallError()
            view?.stopRippleEffect()
        }
    }

    /**
     * Uses currentLocation, which startGetPlacesService sets to the same point it passes to the
     * cafe fetch.
     */
    private suspend fun getRestaurantsAndAddToPlacesList(): Unit {
        val restaurantCall: Deferred<Example?>? =
            getCallService("restaurant", service!!, currentLocation!!)
        val exampleRestaurant: Example? = restaurantCall?.await()
        val restaurantPlaces: List<Result>? = exampleRestaurant?.results
        if(!restaurantPlaces.isNullOrEmpty())
            placesList?.addAll(restaurantPlaces)
    }

    /**
     * A null or empty response adds nothing; results are appended after any already in placesList.
     */
    private suspend fun getCafeAndAddToPlacesList(newLocation: LatLng) {
        val cafeCall: Deferred<Example?>? =
            getCallService("cafe", service!!, newLocation)
        val exampleCafe: Example? = cafeCall?.await()
        val cafePlaces : List<Result>? = exampleCafe?.results
        if(!cafePlaces.isNullOrEmpty()){
            placesList?.addAll(cafePlaces)
        }
    }


    /**
     * Same pattern as the restaurant fetch for the shopping_mall and supermarket types.
     */
    private suspend fun getShoppingMalls() {
        val shoppingCall: Deferred<Example?>? =
            getCallService("shopping_mall", service!!, currentLocation!!)
        val exampleShopping: Example? = shoppingCall?.await()
        val shoppingPlaces: List<Result>? = exampleShopping?.results
        if(!shoppingPlaces.isNullOrEmpty())
            placesList?.addAll(shoppingPlaces)
    }

    private suspend fun getSuperMarkets() {
        val superMarketCall: Deferred<Example?>? =
            getCallService("supermarket", service!!, currentLocation!!)
        val exampleSuperMarket: Example? = superMarketCall?.await()
        val superMarketPlaces: List<Result>? = exampleSuperMarket?.results
        if(!superMarketPlaces.isNullOrEmpty())
            placesList?.addAll(superMarketPlaces)
    }

    /**
     * distanceBetween writes the metre distance into results[0]. Points 20 m apart count as near;
     * 25 m is still near; 26 m is not.
     */
    private fun locationIsNearBy(newLocation: LatLng, prevLocation: LatLng?): Boolean {
        prevLocation?.let{
            val results = FloatArray(1)
            Location.distanceBetween(
                newLocation.latitude, newLocation.longitude,
                it.latitude, it.longitude,
                results
            )
            return(results[0] <= 25)
        }?: return false
    }

    private fun callInterestingPlaces(cafeResponse: List<Result>?)
    {
    }

    private fun isLocationSavedBefore(): Boolean {
        return false
    }


    /**
     * Sends the "lat,lng" string as the location with radius 1000 and the manifest key; an empty
     * key is sent when context is null.
     */
    private suspend fun getCallService(place: String, service: RetrofitMaps, newLocation: LatLng): Deferred<Example?> {
        return service.getNearbyPlaces(getKeyFromLocation(newLocation), place, 1000,
            context?.getKey()
        )
    }

    /**
     * For example, LatLng(30.0444, 31.2357) gives "30.0444,31.2357"; the same string is used as
     * the cache key and as the API location.
     */
    private fun getKeyFromLocation(newLocation: LatLng) =
        "${newLocation.latitude},${newLocation.longitude}"

    /**
     * With both lists non-empty, returns their union: entertainment places first, with results
     * equal to one already present dropped. Otherwise returns whichever list is non-empty, or null
     * when neither is.
     */
    private fun getPlacesList(
        interestingResponse:Response<Example?>?,
        cafePlaces: List<Result>?
    ): List<Result>? {

        val entertainmentPlaces: List<Result>? = interestingResponse?.body()?.results
        if(!entertainmentPlaces.isNullOrEmpty()){
            if(!cafePlaces.isNullOrEmpty()){
                return entertainmentPlaces.union(cafePlaces).toList()
            }
        }
        if(!cafePlaces.isNullOrEmpty()){
            return cafePlaces.toList()
        }
        if(!entertainmentPlaces.isNullOrEmpty()){
            return entertainmentPlaces.toList()
        }
            return null
    }

    /**
     * The fragment serves as both connection and failure callback; nothing is built when the
     * fragment has no context, and the client is not kept.
     */
    @Synchronized
    fun buildGoogleApiClient(view: HomeFragment?) {
        if (view != null && view.context != null) {
            val   googleApiClient = GoogleApiClient.Builder(view.requireContext())
            .addConnectionCallbacks(view)
            .addOnConnectionFailedListener(view)
            .addApi(LocationServices.API).build()
            googleApiClient.connect()
        }

    }

    /**
     * The listener is added before signOut so the null user it then sees triggers navigation to
     * the login welcome screen; view!! throws if the fragment is gone.
     */
    fun logOut() {
            FirebaseAuth.getInstance().addAuthStateListener {firebaseAuth->
                if(firebaseAuth.currentUser == null)
                    NavigationManager.getInstance().navigateToLoginWelcome(view!!.activity)
            }
        FirebaseAuth.getInstance().signOut()
    }
    /**
     * True only when the first result's first photo has a non-empty photoReference; a null body,
     * results or photos list throws through !!.
     */
    fun checkPlaceNotNull(response: Response<Example?>,increment :Int):Boolean
    {
        val size = response.body()?.results!!.size
        if(size > 0)
        {
            val photosSize = response.body()?.results?.get(0)?.photos!!.size
            if(photosSize > 0)
            {
                val photoRef = response.body()?.results?.get(0)?.photos?.get(0)?.photoReference
                return  !photoRef.isNullOrEmpty()
            }

        }
        return false
    }

    /**
     * Writing under the place id means adding the same place again overwrites its entry; the
     * listener then refreshes the id list.
     */
    fun addPlaceToFav(placeItem: PlaceItem) {
        databaseReferenceFavPlaces().child(placeItem.id).setValue(getPayload(placeItem))
        getUserFavoritePlaces()
    }
    fun removePlaceFromFav(placeItem: PlaceItem) {
        databaseReferenceFavPlaces().child(placeItem.id).removeValue()
        getUserFavoritePlaces()
    }


    /**
     * These reference helpers all throw when no user is signed in.
     */
    private fun databaseReferenceFavPlaces(): DatabaseReference {
        val user = FirebaseAuth.getInstance().currentUser
        return  FirebaseDatabase.getInstance().getReference("Users").child(user?.uid!!).child("favPlaces")
    }
    private fun databaseReferenceCheckInPlaces(): DatabaseReference {
        val user = FirebaseAuth.getInstance().currentUser
        return  FirebaseDatabase.getInstance().getReference("Users").child(user?.uid!!).child("checkedInPlaces")
    }
    private fun databaseReferenceBadges(): DatabaseReference {
        val user = FirebaseAuth.getInstance().currentUser
        return  FirebaseDatabase.getInstance().getReference("Users").child(user?.uid!!).child("badges")
    }

    /**
     * Missing text fields become empty strings, lat and lng come from the marker position, and
     * createdOn is the current epoch milliseconds as text.
     */
    private fun getPayload(placeItem: PlaceItem): FavPlaces {
        return FavPlaces(
            addresse = "",
            description = placeItem.des ?: "",
            id = placeItem.id,
            imageRef = placeItem.imageRef ?: "",
            lat = placeItem.marker?.position?.latitude?.toString() ?: "",
            lng = placeItem.marker?.position?.longitude?.toString() ?: "",
            rating = placeItem.rating,
            title = placeItem.title,
            createdOn = System.currentTimeMillis().toString(),
            badges = placeItem.badges
        )
    }
    fun animateToMarker(marker: Marker) {
        view?.animateToMarker(marker)
    }
    /**
     * Reflects the last favourites snapshot, so it returns false before the first one arrives.
     */
    fun isFavouritePlace(placeId: String): Boolean
    {
       return favouritePlacesIds.contains(placeId)
    }

    /**
     * Markers whose tag is not a PlaceItem are ignored; otherwise the payload is written under
     * checkedInPlaces/<id>, overwriting an earlier check-in.
     */
    fun onPlaceCheckIn(marker: Marker) {
        (marker.tag as? PlaceItem)?.let { placeItem ->
            databaseReferenceCheckInPlaces().child(placeItem.id).setValue(getPayload(placeItem))
            view?.showToast("Checked in ${placeItem.title} !")
            view?.showToast("+5 points added !")
        }
    }

    /**
     * Null when the result has no opening hours.
     */
    fun getOpenNow(result: Result): Boolean? {
        return result.openingHours?.openNow
    }

    /**
     * Unlisted types fall to POI, so "bar" maps to POI and null does too.
     */
    fun getPlaceType(placeType: String?): PlaceItem.placeTypes {
        return when(placeType){
            "cafe" ->  PlaceItem.placeTypes.cafe
            "restaurant" -> PlaceItem.placeTypes.restaurant
            "food" -> PlaceItem.placeTypes.shopping
            "clothing_store" -> PlaceItem.placeTypes.shopping
            "park" -> PlaceItem.placeTypes.parks
            else -> PlaceItem.placeTypes.POI
        }
    }

    /**
     * A one-time read sets the badge count as a baseline, then a lasting listener shows the last
     * child badge whenever the count grows. For example, a count going from 3 to 4 shows the
     * fourth badge; the listener's first call sees 3 and shows nothing.
     */
    fun checkBadges() {
        val user = FirebaseAuth.getInstance().currentUser
        val reference = FirebaseDatabase.getInstance().getReference("Users/${user?.uid}/badges")
        var totalBadges = 0L
        reference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                totalBadges = snapshot.childrenCount
                reference.addValueEventListener(object : ValueEventListener{
                    override fun onDataChange(snapshot: DataSnapshot) {
                        if(snapshot.childrenCount > totalBadges)
                        {
                            snapshot.children.last().getValue(BadgeModel::class.java)?.let {
                                view?.showBadgeSuccess(it)
                            }
                        }
                        totalBadges = snapshot.childrenCount
                    }
                    override fun onCancelled(error: DatabaseError) {

                    }

                })
            }
            override fun onCancelled(error: DatabaseError) {

            }
        })
    }

    /**
     * Shows the live points value; a missing value becomes 0, which is not a Long, so it shows
     * "0", as does any non-Long value.
     */
    fun initPointsCounts()
    {
        val user = FirebaseAuth.getInstance().currentUser
        val reference = FirebaseDatabase.getInstance().getReference("Users/${user?.uid}/points")
        reference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val points = (snapshot.value ?: 0).let { p ->
                    (p as? Long).let {
                        it?.let { it1 -> formatNumber(it1) }
                    }
                } ?: "0"
                view?.showUserPoints(points)
            }
            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }
}
