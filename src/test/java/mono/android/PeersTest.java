/*
 * Tests the peer contract: every activity, the notification handler and the map and navigation
 * listener implementors keep a reference list that is created on first add and emptied in place on
 * clear, read by reflection from the private refList field; and Runtime.register binds only the
 * natives its method list names, failing class initialisation when a listed name or signature has
 * no matching native.
 */
package mono.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import md50c67906739f06081c043e20936f4145a.BaseActivity;
import md50c67906739f06081c043e20936f4145a.NaviBaseActivity;
import md50c67906739f06081c043e20936f4145a.NavigationActivity;
import md50c67906739f06081c043e20936f4145a.NotificationClickHandler;
import md50c67906739f06081c043e20936f4145a.OKLoginActivity;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	@Test
	public void everyPeerHoldsItsReferencesUntilCleared () throws Throwable
	{
		// Kept apart so the end can check NaviBaseActivity's own field on it.
		NavigationActivity navigation = Robolectric.buildActivity (NavigationActivity.class).get ();
		List<IGCUserPeer> peers = Arrays.asList (navigation, Robolectric.buildActivity (OKLoginActivity.class).get (),
			Robolectric.buildActivity (NaviBaseActivity.class).get (), Robolectric.buildActivity (BaseActivity.class).get (), new NotificationClickHandler (),
			new AMapNaviListenerImplementor (), new AMapNaviViewListenerImplementor (), new AMapHudViewListenerImplementor (),
			new AMap_OnMarkerClickListenerImplementor (), new AMap_OnInfoWindowClickListenerImplementor (), new AMap_OnCameraChangeListenerImplementor (),
			new AMap_OnMapClickListenerImplementor (), new AMap_OnMapLongClickListenerImplementor (), new AMap_OnMapTouchListenerImplementor (),
			new AMap_OnMapLoadedListenerImplementor (), new AMap_OnIndoorBuildingActiveListenerImplementor (), new AMap_OnCacheRemoveListenerImplementor (),
			new AMap_OnMapScreenShotListenerImplementor (), new OfflineMapManager_OfflineMapDownloadListenerImplementor (), new AMapLocationListenerImplementor ());
		Object held = new Object ();
		for (IGCUserPeer peer : peers) {
			// Clearing before any add must leave the field null.
			peer.monodroidClearReferences ();
			assertNull (references (peer.getClass (), peer));
			peer.monodroidAddReference (held);
			// The same object added twice is held twice.
			peer.monodroidAddReference (held);
			List<?> references = references (peer.getClass (), peer);
			assertEquals (Arrays.asList (held, held), references);
			peer.monodroidClearReferences ();
			// Clear empties the same list object rather than replacing it.
			assertSame (references, references (peer.getClass (), peer));
			assertTrue (references.isEmpty ());
		}
		// A NavigationActivity holds its references in the field its own class declares; the one
		// NaviBaseActivity declares stays null.
		assertNull (references (NaviBaseActivity.class, navigation));
	}

	@Test
	public void registrationBindsExactlyTheListedNatives () throws Throwable
	{
		for (Class<?> peer : new Class<?>[] { MisnamedPeer.class, MistypedPeer.class })
			try {
				// Initialising the class runs its static register call; the NoSuchMethodError
				// names n_click, the listed native with no match.
				Class.forName (peer.getName (), true, peer.getClassLoader ());
				fail (peer + " registered");
			} catch (NoSuchMethodError e) {
				assertTrue (e.getMessage ().contains ("n_click"));
			}
		PartlyBoundPeer partly = new PartlyBoundPeer ();
		// The listed native is bound and returns normally.
		partly.n_bound ();
		try {
			// An unlisted native has no binding, so the JVM throws UnsatisfiedLinkError.
			partly.n_unbound ();
			fail ("an unlisted native was bound");
		} catch (UnsatisfiedLinkError expected) {
		}
		// peersOf names the type registered for the exact class; an anonymous subclass gets none.
		assertEquals (Collections.singletonList ("Com.Amap.Api.Maps.AMap+IOnMapClickListenerImplementor"), TypeManager.peersOf (new AMap_OnMapClickListenerImplementor ()));
		assertEquals (Collections.emptyList (), TypeManager.peersOf (new AMap_OnMapClickListenerImplementor () {}));
	}

	// getDeclaredField sees only fields the given class declares, so the declaring class is passed
	// separately from the peer.
	private static List<?> references (Class<?> declaring, Object peer) throws ReflectiveOperationException
	{
		Field references = declaring.getDeclaredField ("refList");
		references.setAccessible (true);
		return (List<?>) references.get (peer);
	}

	// Lists n_click with no arguments but declares only n_onClick.
	static class MisnamedPeer implements IGCUserPeer
	{
		static {
			Runtime.register ("Tests.MisnamedPeer, Tests", MisnamedPeer.class, "n_click:()V:GetClickHandler\n");
		}

		native void n_onClick ();

		/**
		 * No-op: these classes only exercise registration.
		 */
		public void monodroidAddReference (Object obj) {}

		public void monodroidClearReferences () {}
	}

	// Lists n_click taking an int, but the declared n_click takes none.
	static class MistypedPeer implements IGCUserPeer
	{
		static {
			Runtime.register ("Tests.MistypedPeer, Tests", MistypedPeer.class, "n_click:(I)V:GetClick_IHandler\n");
		}

		native void n_click ();

		public void monodroidAddReference (Object obj) {}

		public void monodroidClearReferences () {}
	}

	// Lists n_bound only; n_unbound is declared but never registered.
	static class PartlyBoundPeer implements IGCUserPeer
	{
		static {
			Runtime.register ("Tests.PartlyBoundPeer, Tests", PartlyBoundPeer.class, "n_bound:()V:GetBoundHandler\n");
		}

		native void n_bound ();

		native void n_unbound ();

		public void monodroidAddReference (Object obj) {}

		public void monodroidClearReferences () {}
	}
}
