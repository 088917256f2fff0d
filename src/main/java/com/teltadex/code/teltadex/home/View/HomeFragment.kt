/*
 * Map screen of the app. onCreateView builds the binding, a MainViewModel given this fragment as
 * its view, and the sliding-panel adapter, then waits for the map before asking for fine-location
 * permission. With the permission held, the view model builds a Google API client with this
 * fragment as its callbacks. onConnected then takes the last known location, starts a ripple on
 * the map and asks the view model for nearby places. The public methods below put results on
 * screen: markers, category entries, toasts, badges, points and notifications. mMap, latLng and
 * placeItems are the state they share.
 */
package com.teltadex.code.teltadex.home.View

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.teltadex.code.teltadex.NotificationWorker
import com.teltadex.code.teltadex.R
import com.teltadex.code.teltadex.UserProfile.View.BadgeModel
import com.teltadex.code.teltadex.databinding.FragmentHomeBinding
import com.teltadex.code.teltadex.home.BadgeCustomDialog
import com.teltadex.code.teltadex.home.View.CustomeInfoWindow.view.CustomInfoWindowGoogleMap
import com.teltadex.code.teltadex.home.View.ui.main.MainViewModel
import com.teltadex.code.teltadex.home.model.Item
import com.teltadex.code.teltadex.home.model.Result
import com.teltadex.code.teltadex.home.slidingPanal.Views.SlidingPanalRecAdapter
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem
import com.teltadex.code.teltadex.utils.RadiusAnimation
import com.teltadex.code.teltadex.workerParamsKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The map screen: places around the device location as markers, listed in the sliding panel.
 */
class HomeFragment : Fragment(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Created in onCreateView, where it is used with !!. Later methods reach it through ?., so
     * they do nothing if it is null.
     */
    var binding: FragmentHomeBinding? = null
    var viewModel: MainViewModel? = null
    /**
     * Null until getMapAsync delivers the map, and every use goes through ?., so map work
     * requested before then is skipped.
     */
    var mMap: GoogleMap? = null
    /**
     * Last device position from onConnected. onFilterItemClicked searches around it again, and
     * startRippleEffect reads it with !!, so it must be set before that call.
     */
    var latLng: LatLng? = null
    var placeItems = ArrayList<PlaceItem>()
    var slidingPanalAdapter: SlidingPanalRecAdapter? = null
    /**
     * Kept so that stopRippleEffect can remove the circle later.
     */
    private var rippleOverlay: GroundOverlay? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        viewModel = MainViewModel()
        // Lets the view model refer to this fragment; onDestroyView clears the reference.
        viewModel?.view = this
        viewModel?.context = requireContext()

        slidingPanalAdapter = SlidingPanalRecAdapter(requireContext(), binding!!.slidingLayout, viewModel, this)
        binding!!.homeSlidingPanalLayout.slidingPanalRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.homeSlidingPanalLayout.slidingPanalRecyclerView.adapter = slidingPanalAdapter

        // MapView needs onCreate forwarded before getMapAsync, and onResume and onPause are
        // forwarded below.
        binding!!.mapView.onCreate(savedInstanceState)
        binding!!.mapView.getMapAsync { map ->
            mMap = map
            map.setInfoWindowAdapter(CustomInfoWindowGoogleMap(requireContext(), this))
            map.setOnInfoWindowClickListener { marker -> viewModel?.onPlaceCheckIn(marker) }
            // Permission is asked only after the map exists, so the location path that draws the
            // ripple finds mMap already set.
            askLocationPermission()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.getUserFavoritePlaces()
        viewModel?.checkBadges()
        viewModel?.initPointsCounts()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Clears the view model's reference, so it no longer points at a fragment whose view is
        // gone.
        viewModel?.view = null
        super.onDestroyView()
    }

    private fun askLocationPermission() {
        // With the permission already held, the client is built at once. Otherwise the answer
        // comes back to onRequestPermissionsResult under LOCATION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel?.buildGoogleApiClient(this)
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // firstOrNull handles the empty result returned when the request is cancelled. A denial
        // does nothing, so no client is built and no places load.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel?.buildGoogleApiClient(this)
        }
    }

    override fun onConnected(bundle: Bundle?) {
        // onConnected can arrive after the fragment has detached; context is then null and no
        // location is requested.
        val context = context ?: return
        LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                latLng = LatLng(location.latitude, location.longitude)
                startRippleEffect()
                viewModel?.startGetPlacesService(latLng!!)
            }
        }
    }

    override fun onConnectionSuspended(cause: Int) {
    }

    override fun onConnectionFailed(result: ConnectionResult) {
    }

    private fun startRippleEffect() {
        // A circle of radius 100 centred in a 200 by 200 bitmap touches every edge.
        // position(latLng, 100f) then draws it 100 metres wide, centred on the device.
        val circle = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { color = requireContext().getColor(R.color.colorAccent) }
        Canvas(circle).drawCircle(100f, 100f, 100f, paint)
        rippleOverlay = mMap?.addGroundOverlay(
            GroundOverlayOptions().image(BitmapDescriptorFactory.fromBitmap(circle)).position(latLng!!, 100f)
        )
        rippleOverlay?.let {
            val animation = RadiusAnimation(it)
            // One pulse every 2000 ms, repeated until stopRippleEffect clears the map view's
            // animation.
            animation.duration = 2000
            animation.repeatCount = Animation.INFINITE
            binding?.mapView?.startAnimation(animation)
        }
    }

    fun stopRippleEffect() {
        binding?.mapView?.clearAnimation()
        rippleOverlay?.remove()
        rippleOverlay = null
    }

    fun addNearByPlacesToMap(list: List<Result>?) {
        // Clearing the map and placeItems first makes each call replace the earlier results
        // instead of adding to them.
        mMap?.clear()
        placeItems.clear()
        // The work runs in the view model's scope on the main dispatcher, and a null list reaches
        // the loader as an empty one.
        viewModel?.viewModelScope?.launch(Dispatchers.Main) {
            NearByPlacesLoader(list.orEmpty(), this@HomeFragment).addNearByPlaces()
        }
    }

    fun getPlaceImgRef(result: Result): String {
        // Returns an empty string when the place has no photos or the first photo has no
        // reference.
        return result.photos?.firstOrNull()?.photoReference ?: ""
    }

    fun getMarkerIcon(type: String): Bitmap {
        // Only cafe and restaurant have their own icons; any other type, for example bar, gets
        // ic_interests.
        val icon = when (type) {
            "cafe" -> R.drawable.ic_coffee
            "restaurant" -> R.drawable.ic_restaurants
            else -> R.drawable.ic_interests
        }
        val drawable = ContextCompat.getDrawable(requireContext(), icon)!!
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so each side is at least 1 pixel. The drawable is then stretched to fill the bitmap.
        val bitmap = Bitmap.createBitmap(
            maxOf(drawable.intrinsicWidth, 1), maxOf(drawable.intrinsicHeight, 1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun dropMarkerAnimation(map: GoogleMap?, items: List<PlaceItem>) {
        items.forEachIndexed { index, item ->
            val marker = item.marker ?: return@forEachIndexed
            val target = marker.position
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 600
                // Markers drop one after another: index 0 starts after 100 ms and index 2 after
                // 300 ms.
                startDelay = 100L * (index + 1)
                interpolator = BounceInterpolator()
                addUpdateListener {
                    // animatedValue goes from 1 to 0, so the marker starts 0.002 degrees of
                    // latitude (about 220 m) north of its place and bounces down onto it.
                    // Longitude never changes.
                    marker.position = LatLng(target.latitude + 0.002 * (it.animatedValue as Float), target.longitude)
                }
                addListener(MarkerDropAnimationListener(item, target))
                start()
            }
        }
    }

    fun initCategoriesList(list: ArrayList<PlaceItem>) {
        // The view model's getPlaceType maps each place's first badge, or null if the place has
        // none. distinct then drops repeated results, so five places mapping to two types give two
        // entries.
        val types = list.map { viewModel!!.getPlaceType(it.badges?.firstOrNull()) }.distinct()
        binding?.categoriesRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.categoriesRecyclerView?.adapter = filterCategoriesAdapter(requireContext(), types, this)
    }

    fun onFilterItemClicked(type: PlaceItem.placeTypes) {
        // Only cafe and restaurant change the filter. Any other type returns before the filter is
        // set or a search starts.
        viewModel?.selectedFilterItem = when (type) {
            PlaceItem.placeTypes.cafe -> Item("Cafes", R.drawable.ic_coffee, R.color.cafe_color, true, "cafe")
            PlaceItem.placeTypes.restaurant ->
                Item("Restaurants", R.drawable.ic_restaurants, R.color.restaurant_color, true, "restaurant")
            else -> return
        }
        // Searches again around the last position; before the first location fix, the filter is
        // stored but nothing is searched.
        latLng?.let { viewModel?.startGetPlacesService(it) }
    }

    fun calculateDistance(from: LatLng, to: LatLng): Float {
        val results = FloatArray(1)
        // results[0] receives the distance in metres.
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0]
    }

    fun initFavouritePlaceViewing() {
        // Acts only when the fragment was opened with a PlaceItem under FAV_PLACE_HOME_MODEL, and
        // a missing lat or lng is taken as 0.0.
        val place = arguments?.getSerializable("FAV_PLACE_HOME_MODEL") as? PlaceItem ?: return
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(place.lat ?: 0.0, place.lng ?: 0.0), 17f))
        // The info window opens only if the place is already in placeItems with a marker, so this
        // must run after markers are added.
        placeItems.find { it.id == place.id }?.marker?.showInfoWindow()
    }

    fun scheduleNotificationWorker(count: Int) {
        // Each call enqueues a new one-off request. The count is sent as a string under
        // workerParamsKey, so 3 arrives as "3".
        val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInputData(Data.Builder().putString(workerParamsKey, count.toString()).build())
            .build()
        WorkManager.getInstance(requireContext()).enqueue(request)
    }

    fun showServiceCallError() {
        showToast("Something went wrong, please try again later")
        binding?.homeSlidingPanalLayout?.slidingExploreText?.text = "No places found around you"
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showBadgeSuccess(badge: BadgeModel) {
        BadgeCustomDialog(requireContext(), badge).show()
    }

    /**
     * Does nothing when the host activity is not TestMainActivty.
     */
    fun showUserPoints(points: String) {
        (activity as? TestMainActivty)?.showUserPoints(points)
    }

    fun animateToMarker(marker: Marker) {
        mMap?.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
        marker.showInfoWindow()
    }

    fun onOpenGoogleMapsClicked(marker: Marker) {
        // ACTION_VIEW lets the system choose an app for the maps URL. Here the position is sent as
        // q, while onNavigateToClicked sends it as daddr.
        val position = marker.position
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=${position.latitude},${position.longitude}"))
        )
    }

    fun onNavigateToClicked(marker: Marker) {
        val position = marker.position
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=${position.latitude},${position.longitude}"))
        )
    }

    companion object {
        /**
         * Lets onRequestPermissionsResult recognise this fragment's location request.
         */
        private const val LOCATION_REQUEST_CODE = 1
    }
}
