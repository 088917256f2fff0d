/*
 * Shows the user's favourite places as a vertical list with two banner ads, acting as the view for
 * FavouritePlacesPresenter. onCreateView creates the presenter and asks it for the places. The
 * presenter answers through showFavouritePlaces, which fills the list and shows the ads, or
 * through showErrorView, which shows the empty-state text. Row taps arrive through
 * FavItemCallback. Opening a place hands it to HomeFragment, and removing one tells the presenter
 * and also drops the row locally.
 */
package com.teltadex.code.teltadex.favouritePlaces.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.misc.AsyncTask
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.teltadex.code.teltadex.databinding.FragmentFavouritePlacesBinding
import com.teltadex.code.teltadex.favouritePlaces.presenter.FavouritePlacesPresenter
import com.teltadex.code.teltadex.home.View.HomeFragment
import com.teltadex.code.teltadex.home.View.TestMainActivty
import com.teltadex.code.teltadex.home.slidingPanal.models.PlaceItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavouritePlacesFragment : Fragment(), FavouritePlacesPresenter.ViewCallBack, FavItemCallback {
  private lateinit var binding: FragmentFavouritePlacesBinding
  private var presenter: FavouritePlacesPresenter? =null


  override fun onItemClicked(favPlace: PlaceItem) {

    // The hosting activity must be TestMainActivty, or the cast below throws ClassCastException.
    val newFragment= HomeFragment()
    val bundle = Bundle()
    bundle.putSerializable("FAV_PLACE_HOME_MODEL", favPlace)
    newFragment.arguments=bundle
    (activity as TestMainActivty).navigateTo(newFragment)
  }

  /**
   * The row leaves the adapter at once, without waiting for the presenter.
   */
  override fun onRemoveItemClicked(placeId: String, position: Int) {
    // position must be the row's current adapter index. The safe cast below skips the local
    // removal when no FavPlacesAdapter has been set yet, for example before showFavouritePlaces
    // has run.
    presenter?.removePlaceFromFav(placeId)

    (binding.favPlacesList.adapter as? FavPlacesAdapter)?.removeItem(position)

  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding= FragmentFavouritePlacesBinding.inflate(layoutInflater,container,false)
    binding.favPlacesList.layoutManager=LinearLayoutManager(context,
      LinearLayoutManager.VERTICAL,false)
    binding.favPlacesList.setHasFixedSize(true)
    // A new presenter is created with each view. getFavouritePlaces delivers its result later
    // through the ViewCallBack methods, and those need binding to be set already.
    presenter=FavouritePlacesPresenter(this)
    presenter?.getFavouritePlaces(this)
    return binding.root
  }

  override fun onDestroyView() {
    // Releases the listener that getFavouritePlaces set up in onCreateView, before the view is
    // torn down.
    presenter?.removeFavouritePlacesListener()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Ads are requested at once with an empty ID, and getAdId requests them again once the lookup
    // succeeds, so each banner can load twice.
    getAdId(requireContext())
    loadAds("")
    super.onViewCreated(view, savedInstanceState)
  }

  /**
   * The advertising ID lookup may not run on the main thread, so it runs on an IO thread and the
   * ads are loaded back on the main thread.
   */
  fun getAdId(context: Context) = CoroutineScope(Dispatchers.IO).launch {
    try {
      val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
      val advertisingId = idInfo.id
      withContext(Dispatchers.Main) { loadAds(advertisingId) }

    } catch (e: Exception) {
      // advertising id unavailable; ads are loaded without it

    }
  }

  fun loadAds(advertisingID:String?){
    val adViewRequest = AdRequest.Builder()
      .build()
    binding.adView.loadAd(adViewRequest)

    val adView2Request = AdRequest.Builder()
      .build()
    binding.adView2.loadAd(adView2Request)
  }


  fun getUIDs(){
    AsyncTask.execute(){
      try {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(requireContext());
        val adID:String = adInfo.id!!;
        Log.i("UIDMY",adID)



      }
      catch (e:Exception){
        val toast = Toast.makeText(
          context,
          "error occurred ",
          Toast.LENGTH_SHORT
        )
        toast.setGravity(android.R.attr.gravity, 0, 0)
        toast.show()
      }


    }

  }

  override fun showFavouritePlaces(favPlaces: MutableList<PlaceItem>) {
    binding.noItemsFountText.visibility= View.GONE
    binding.adView2.visibility= View.VISIBLE

    binding.favPlacesList.visibility=View.VISIBLE
   binding.adView.visibility= View.VISIBLE
    // The list is copied into a new ArrayList, so removeItem changes the adapter's copy and not
    // the presenter's list. Each call replaces the previous adapter.
    val favPlacesAdapter:FavPlacesAdapter=FavPlacesAdapter(ArrayList(favPlaces), context,this )
    binding.favPlacesList.adapter= favPlacesAdapter

  }

  override fun showErrorView()  {
 // Only the list and the empty-state text are switched here, so the ad views keep whatever
 // visibility they already had.
 binding.noItemsFountText.visibility= View.VISIBLE
    binding.favPlacesList.visibility=View.GONE

  }


}
