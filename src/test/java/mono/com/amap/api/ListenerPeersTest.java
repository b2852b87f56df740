/*
 * Checks that each listener peer's callbacks reach the managed side under the connector its
 * managed type registered. Each test builds its peers, wraps them in a ManagedSide, fires
 * callbacks in a fixed order and then compares managed.calls with a list of call records. Each
 * record holds a managed type name, a connector and the arguments. The comparison follows list
 * order, so reordering either the callbacks or the expected records fails the test.
 */
package mono.com.amap.api;

import static mono.android.ManagedSide.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.IndoorBuildingInfo;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mono.android.ManagedSide;
import mono.com.amap.api.location.AMapLocationListenerImplementor;
import mono.com.amap.api.maps.AMap_OnCacheRemoveListenerImplementor;
import mono.com.amap.api.maps.AMap_OnCameraChangeListenerImplementor;
import mono.com.amap.api.maps.AMap_OnIndoorBuildingActiveListenerImplementor;
import mono.com.amap.api.maps.AMap_OnInfoWindowClickListenerImplementor;
import mono.com.amap.api.maps.AMap_OnMapClickListenerImplementor;
import mono.com.amap.api.maps.AMap_OnMapLoadedListenerImplementor;
import mono.com.amap.api.maps.AMap_OnMapLongClickListenerImplementor;
import mono.com.amap.api.maps.AMap_OnMapScreenShotListenerImplementor;
import mono.com.amap.api.maps.AMap_OnMapTouchListenerImplementor;
import mono.com.amap.api.maps.AMap_OnMarkerClickListenerImplementor;
import mono.com.amap.api.maps.offlinemap.OfflineMapManager_OfflineMapDownloadListenerImplementor;
import mono.com.amap.api.navi.AMapHudViewListenerImplementor;
import mono.com.amap.api.navi.AMapNaviListenerImplementor;
import mono.com.amap.api.navi.AMapNaviViewListenerImplementor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Android classes, such as MotionEvent.obtain and
 * Bitmap.createBitmap, which the map test passes as callback arguments.
 */
@RunWith (RobolectricTestRunner.class)
public class ListenerPeersTest
{
	// Shared prefix of the map listeners' managed type names, where the '+' marks a nested type:
	// MAP + "MarkerClickListenerImplementor" gives
	// "Com.Amap.Api.Maps.AMap+IOnMarkerClickListenerImplementor".
	private static final String MAP = "Com.Amap.Api.Maps.AMap+IOn";

	// Runs after every test, failed ones included, so whatever detachAll undoes is undone before
	// the next test builds its own ManagedSide.
	@After
	public void detach ()
	{
		ManagedSide.detachAll ();
	}

	// Covers the three navigation peers: ManagedSide helpers produce the navigation and view
	// records, while the HUD's single callback is fired and expected by hand.
	@Test
	public void navigationListenerPeersReachTheirConnectors () throws Throwable
	{
		AMapNaviListenerImplementor navi = new AMapNaviListenerImplementor ();
		AMapNaviViewListenerImplementor view = new AMapNaviViewListenerImplementor ();
		AMapHudViewListenerImplementor hud = new AMapHudViewListenerImplementor ();
		ManagedSide managed = new ManagedSide (true).of (navi, view, hud);
		// Copied into a new ArrayList so that the view and HUD records can be appended, whatever
		// kind of list navigate returns; the view records follow the navigation ones because
		// navigate runs first.
		List<List<Object>> expected = new ArrayList<> (ManagedSide.navigate (navi, "Com.Amap.Api.Navi.IAMapNaviListenerImplementor"));
		expected.addAll (ManagedSide.view (view, "Com.Amap.Api.Navi.IAMapNaviViewListenerImplementor"));
		hud.onHudViewCancel ();
		// A callback with no parameters gets a connector with nothing between the method name and
		// Handler.
		expected.add (call ("Com.Amap.Api.Navi.IAMapHudViewListenerImplementor", "GetOnHudViewCancelHandler"));
		assertEquals (expected, managed.calls);
		// Asserted only after the comparison, so whatever this call records is not part of the
		// list checked above; the test expects the back click to be reported as handled.
		assertTrue (view.onNaviBackClick ());
	}

	// Fires one callback on each of the ten map peers, plus both overloads of onMapScreenShot and
	// both camera callbacks, which gives twelve records in firing order.
	@Test
	public void mapListenerPeersReachTheirConnectors () throws Throwable
	{
		AMap_OnMarkerClickListenerImplementor markerClick = new AMap_OnMarkerClickListenerImplementor ();
		AMap_OnInfoWindowClickListenerImplementor infoWindow = new AMap_OnInfoWindowClickListenerImplementor ();
		AMap_OnCameraChangeListenerImplementor camera = new AMap_OnCameraChangeListenerImplementor ();
		AMap_OnMapClickListenerImplementor click = new AMap_OnMapClickListenerImplementor ();
		AMap_OnMapLongClickListenerImplementor longClick = new AMap_OnMapLongClickListenerImplementor ();
		AMap_OnMapTouchListenerImplementor touch = new AMap_OnMapTouchListenerImplementor ();
		AMap_OnMapLoadedListenerImplementor loaded = new AMap_OnMapLoadedListenerImplementor ();
		AMap_OnIndoorBuildingActiveListenerImplementor indoor = new AMap_OnIndoorBuildingActiveListenerImplementor ();
		AMap_OnCacheRemoveListenerImplementor cache = new AMap_OnCacheRemoveListenerImplementor ();
		AMap_OnMapScreenShotListenerImplementor screenShot = new AMap_OnMapScreenShotListenerImplementor ();
		ManagedSide managed = new ManagedSide (true).of (markerClick, infoWindow, camera, click, longClick, touch, loaded, indoor, cache, screenShot);

		LatLng here = new LatLng (39.909, 116.397);
		Marker marker = new Marker (null, new MarkerOptions ().position (here), "order");
		CameraPosition position = new CameraPosition (here, 15, 0, 0);
		// The arguments are obtain(downTime, eventTime, action, x, y, metaState): a move at (8, 8)
		// with zero times and no meta keys.
		MotionEvent event = MotionEvent.obtain (0, 0, MotionEvent.ACTION_MOVE, 8, 8, 0);
		IndoorBuildingInfo building = new IndoorBuildingInfo ();
		Bitmap shot = Bitmap.createBitmap (2, 2, Bitmap.Config.ARGB_8888);
		// The callback is expected to report the click as handled, and its record is still the
		// first one expected below.
		assertTrue (markerClick.onMarkerClick (marker));
		infoWindow.onInfoWindowClick (marker);
		camera.onCameraChange (position);
		camera.onCameraChangeFinish (position);
		click.onMapClick (here);
		longClick.onMapLongClick (here);
		touch.onTouch (event);
		loaded.onMapLoaded ();
		indoor.OnIndoorBuilding (building);
		cache.onRemoveCacheFinish (true);
		screenShot.onMapScreenShot (shot);
		screenShot.onMapScreenShot (shot, 1);
		assertEquals (Arrays.asList (
			call (MAP + "MarkerClickListenerImplementor", "GetOnMarkerClick_Lcom_amap_api_maps_model_Marker_Handler", marker),
			call (MAP + "InfoWindowClickListenerImplementor", "GetOnInfoWindowClick_Lcom_amap_api_maps_model_Marker_Handler", marker),
			call (MAP + "CameraChangeListenerImplementor", "GetOnCameraChange_Lcom_amap_api_maps_model_CameraPosition_Handler", position),
			call (MAP + "CameraChangeListenerImplementor", "GetOnCameraChangeFinish_Lcom_amap_api_maps_model_CameraPosition_Handler", position),
			call (MAP + "MapClickListenerImplementor", "GetOnMapClick_Lcom_amap_api_maps_model_LatLng_Handler", here),
			call (MAP + "MapLongClickListenerImplementor", "GetOnMapLongClick_Lcom_amap_api_maps_model_LatLng_Handler", here),
			call (MAP + "MapTouchListenerImplementor", "GetOnTouch_Landroid_view_MotionEvent_Handler", event),
			call (MAP + "MapLoadedListenerImplementor", "GetOnMapLoadedHandler"),
			call (MAP + "IndoorBuildingActiveListenerImplementor", "GetOnIndoorBuilding_Lcom_amap_api_maps_model_IndoorBuildingInfo_Handler", building),
			call (MAP + "CacheRemoveListenerImplementor", "GetOnRemoveCacheFinish_ZHandler", true),
			call (MAP + "MapScreenShotListenerImplementor", "GetOnMapScreenShot_Landroid_graphics_Bitmap_Handler", shot),
			call (MAP + "MapScreenShotListenerImplementor", "GetOnMapScreenShot_Landroid_graphics_Bitmap_IHandler", shot, 1)), managed.calls);
	}

	// Covers the offline download and location peers, whose connectors mix primitive and String
	// parameters.
	@Test
	public void downloadAndLocationPeersReachTheirConnectors () throws Throwable
	{
		OfflineMapManager_OfflineMapDownloadListenerImplementor download = new OfflineMapManager_OfflineMapDownloadListenerImplementor ();
		AMapLocationListenerImplementor location = new AMapLocationListenerImplementor ();
		ManagedSide managed = new ManagedSide (true).of (download, location);
		// The same AMapLocation instance is both passed and expected, so the record's argument
		// must be this object.
		AMapLocation fix = new AMapLocation ("gps");
		fix.setLatitude (39.909);
		fix.setLongitude (116.397);
		download.onDownload (4, 60, "Beijing");
		download.onCheckUpdate (true, "Shanghai");
		download.onRemove (false, "Tianjin", "busy");
		location.onLocationChanged (fix);
		// Here the '+' again joins the nested listener implementor's name to OfflineMapManager.
		String offline = "Com.Amap.Api.Maps.Offlinemap.OfflineMapManager+IOfflineMapDownloadListenerImplementor";
		assertEquals (Arrays.asList (
			call (offline, "GetOnDownload_IILjava_lang_String_Handler", 4, 60, "Beijing"),
			call (offline, "GetOnCheckUpdate_ZLjava_lang_String_Handler", true, "Shanghai"),
			call (offline, "GetOnRemove_ZLjava_lang_String_Ljava_lang_String_Handler", false, "Tianjin", "busy"),
			call ("Com.Amap.Api.Location.IAMapLocationListenerImplementor", "GetOnLocationChanged_Lcom_amap_api_location_AMapLocation_Handler", fix)), managed.calls);
	}
}
