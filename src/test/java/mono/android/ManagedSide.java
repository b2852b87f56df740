/*
 * Records each call forwarded to a managed type as a list of type, connector and arguments, then
 * answers with a fixed value or by calling base. of installs the instance as handler of each
 * peer's first activated type and notes the type in a static list; detachAll, run after each test,
 * sets every noted type's handler back to null and empties the list. navigate and view fire every
 * listener callback with fixed arguments and return the records those callbacks' connectors should
 * produce, in the same order, for comparison with calls.
 */
package mono.android;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A managed side for the tests: set as the handler of peers' managed types, it records every call
 * (managed type, connector, arguments), then returns its answer, or calls base where it has none.
 */
public class ManagedSide implements Runtime.Handler
{
	/**
	 * Static and shared by all instances, so one detachAll undoes every of; a type attached twice
	 * appears twice.
	 */
	private static final List<String> attached = new ArrayList<> ();

	/**
	 * Appended by invoke in call order; tests compare it whole against expected records.
	 */
	public final List<List<Object>> calls = new ArrayList<> ();
	/**
	 * null means no answer, so invoke calls base; any non-null value, even false, is returned as
	 * is.
	 */
	private final Object answer;

	public ManagedSide (Object answer)
	{
		this.answer = answer;
	}

	/** Becomes the managed side of the peers' activated types. */
	public ManagedSide of (Object... peers)
	{
		for (Object peer : peers) {
			// Only the first activated type is taken; a peer with none makes get(0) throw
			// IndexOutOfBoundsException.
			String type = TypeManager.peersOf (peer).get (0);
			Runtime.setHandler (type, this);
			attached.add (type);
		}
		return this;
	}

	/** Gives every type that a ManagedSide took back to calling base. */
	public static void detachAll ()
	{
		for (String type : attached)
			Runtime.setHandler (type, null);
		attached.clear ();
	}

	@Override
	public Object invoke (Runtime.Call call) throws Throwable
	{
		// Recorded before answering, so a call whose base throws is still in calls.
		calls.add (call (call.type, call.connector, call.args));
		return answer != null ? answer : call.callBase ();
	}

	public static List<Object> call (String type, String connector, Object... args)
	{
		// A mutable list that equals any list with the same elements. A lone null argument must be
		// cast to Object so args holds one null and the record is type, connector, null.
		List<Object> call = new ArrayList<> (Arrays.asList (type, connector));
		call.addAll (Arrays.asList (args));
		return call;
	}

	/** Calls each navigation callback as the navigation SDK would; returns the calls that type's entries make. */
	public static List<List<Object>> navigate (AMapNaviListener listener, String type)
	{
		AMapNaviTrafficFacilityInfo facility = new AMapNaviTrafficFacilityInfo ();
		TrafficFacilityInfo tbtFacility = new TrafficFacilityInfo ();
		// Arrays compare by identity inside List.equals, so the expected records reuse these same
		// array objects.
		int[] routes = { 7, 9 };
		AMapNaviLocation location = new AMapNaviLocation ();
		NaviInfo info = new NaviInfo ();
		AMapNaviInfo updated = new AMapNaviInfo ();
		AMapNaviCross cross = new AMapNaviCross ();
		AMapLaneInfo[] lanes = { new AMapLaneInfo () };
		byte[] background = { 1 }, recommended = { 2 };
		listener.OnUpdateTrafficFacility (facility);
		// The two OnUpdateTrafficFacility overloads reach different connectors.
		listener.OnUpdateTrafficFacility (tbtFacility);
		listener.hideCross ();
		listener.hideLaneInfo ();
		listener.notifyParallelRoad (1);
		listener.onArriveDestination ();
		listener.onArrivedWayPoint (2);
		listener.onCalculateMultipleRoutesSuccess (routes);
		listener.onCalculateRouteFailure (3);
		listener.onCalculateRouteSuccess ();
		listener.onEndEmulatorNavi ();
		listener.onGetNavigationText (4, "turn left");
		listener.onGpsOpenStatus (true);
		listener.onInitNaviFailure ();
		listener.onInitNaviSuccess ();
		listener.onLocationChange (location);
		listener.onNaviInfoUpdate (info);
		listener.onNaviInfoUpdated (updated);
		listener.onReCalculateRouteForTrafficJam ();
		listener.onReCalculateRouteForYaw ();
		listener.onStartNavi (5);
		listener.onTrafficStatusUpdate ();
		listener.showCross (cross);
		listener.showLaneInfo (lanes, background, recommended);
		// One record per callback above, in the same order.
		return Arrays.asList (
			call (type, "GetOnUpdateTrafficFacility_Lcom_amap_api_navi_model_AMapNaviTrafficFacilityInfo_Handler", facility),
			call (type, "GetOnUpdateTrafficFacility_Lcom_autonavi_tbt_TrafficFacilityInfo_Handler", tbtFacility),
			call (type, "GetHideCrossHandler"),
			call (type, "GetHideLaneInfoHandler"),
			call (type, "GetNotifyParallelRoad_IHandler", 1),
			call (type, "GetOnArriveDestinationHandler"),
			call (type, "GetOnArrivedWayPoint_IHandler", 2),
			call (type, "GetOnCalculateMultipleRoutesSuccess_arrayIHandler", routes),
			call (type, "GetOnCalculateRouteFailure_IHandler", 3),
			call (type, "GetOnCalculateRouteSuccessHandler"),
			call (type, "GetOnEndEmulatorNaviHandler"),
			call (type, "GetOnGetNavigationText_ILjava_lang_String_Handler", 4, "turn left"),
			call (type, "GetOnGpsOpenStatus_ZHandler", true),
			call (type, "GetOnInitNaviFailureHandler"),
			call (type, "GetOnInitNaviSuccessHandler"),
			call (type, "GetOnLocationChange_Lcom_amap_api_navi_model_AMapNaviLocation_Handler", location),
			call (type, "GetOnNaviInfoUpdate_Lcom_amap_api_navi_model_NaviInfo_Handler", info),
			call (type, "GetOnNaviInfoUpdated_Lcom_amap_api_navi_model_AMapNaviInfo_Handler", updated),
			call (type, "GetOnReCalculateRouteForTrafficJamHandler"),
			call (type, "GetOnReCalculateRouteForYawHandler"),
			call (type, "GetOnStartNavi_IHandler", 5),
			call (type, "GetOnTrafficStatusUpdateHandler"),
			call (type, "GetShowCross_Lcom_amap_api_navi_model_AMapNaviCross_Handler", cross),
			call (type, "GetShowLaneInfo_arrayLcom_amap_api_navi_model_AMapLaneInfo_arrayBarrayBHandler", lanes, background, recommended));
	}

	/** Calls each navigation-view callback as the navigation SDK would; returns the calls that type's entries make. */
	public static List<List<Object>> view (AMapNaviViewListener listener, String type)
	{
		// Same pattern as navigate, for the view listener's callbacks.
		listener.onLockMap (true);
		listener.onNaviBackClick ();
		listener.onNaviCancel ();
		listener.onNaviMapMode (1);
		listener.onNaviSetting ();
		listener.onNaviTurnClick ();
		listener.onNaviViewLoaded ();
		listener.onNextRoadClick ();
		listener.onScanViewButtonClick ();
		return Arrays.asList (
			call (type, "GetOnLockMap_ZHandler", true),
			call (type, "GetOnNaviBackClickHandler"),
			call (type, "GetOnNaviCancelHandler"),
			call (type, "GetOnNaviMapMode_IHandler", 1),
			call (type, "GetOnNaviSettingHandler"),
			call (type, "GetOnNaviTurnClickHandler"),
			call (type, "GetOnNaviViewLoadedHandler"),
			call (type, "GetOnNextRoadClickHandler"),
			call (type, "GetOnScanViewButtonClickHandler"));
	}
}
