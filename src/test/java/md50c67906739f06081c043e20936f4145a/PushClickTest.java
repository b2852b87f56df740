/*
 * Tests of NotificationClickHandler: with a ManagedSide attached, each after_open value of a
 * clicked message reaches its own connector with the context and the message; with none attached,
 * Umeng's default handling runs and the activities it starts are read from the application's
 * shadow.
 */
package md50c67906739f06081c043e20936f4145a;

import static mono.android.ManagedSide.call;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

import mono.android.ManagedSide;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class PushClickTest
{
	private static final String HANDLER = "Sytebex.Client.HMAndroid.UI.NotificationClickHandler";
	private static final String URL = "https://kuaizu.example/order/42";

	private final Application app = RuntimeEnvironment.getApplication ();

	@After
	public void detach ()
	{
		ManagedSide.detachAll ();
	}

	@Test
	public void clicksReachTheirConnectors () throws Throwable
	{
		NotificationClickHandler handler = new NotificationClickHandler ();
		ManagedSide managed = new ManagedSide (true).of (handler);
		// Each pair is an after_open value and the connector it must reach, in the order the
		// messages are sent.
		String[][] routes = {
			{ "go_url", "GetOpenUrl_Landroid_content_Context_Lcom_umeng_message_entity_UMessage_Handler" },
			{ "go_app", "GetLaunchApp_Landroid_content_Context_Lcom_umeng_message_entity_UMessage_Handler" },
			{ "go_activity", "GetOpenActivity_Landroid_content_Context_Lcom_umeng_message_entity_UMessage_Handler" },
			{ "go_custom", "GetDealWithCustomAction_Landroid_content_Context_Lcom_umeng_message_entity_UMessage_Handler" },
		};
		List<List<Object>> expected = new ArrayList<> ();
		for (String[] route : routes) {
			UMessage message = message (route [0]);
			// Each call is recorded with the application as context and the same message object,
			// so the expected record compares equal.
			handler.handleMessage (app, message);
			expected.add (call (HANDLER, route [1], app, message));
		}
		assertEquals (expected, managed.calls);
	}

	@Test
	public void withNoManagedSideUmengsDefaultsRun () throws Throwable
	{
		NotificationClickHandler handler = new NotificationClickHandler ();
		handler.handleMessage (app, message ("go_app"));
		// go_app starts the app's launcher activity, OKLoginActivity.
		assertEquals (OKLoginActivity.class.getName (), shadowOf (app).getNextStartedActivity ().getComponent ().getClassName ());
		handler.handleMessage (app, message ("go_url"));
		Intent view = shadowOf (app).getNextStartedActivity ();
		// go_url opens the message's url with ACTION_VIEW.
		assertEquals (Intent.ACTION_VIEW, view.getAction ());
		assertEquals (Uri.parse (URL), view.getData ());
	}

	/** A push message's notification, clicked. */
	private static UMessage message (String afterOpen) throws Exception
	{
		// Each body carries url, activity and custom alike, so only after_open differs between
		// routes.
		JSONObject body = new JSONObject ().put ("after_open", afterOpen).put ("url", URL).put ("activity", OKLoginActivity.class.getName ())
			.put ("custom", "order:42").put ("title", "kuaizu").put ("text", "your order").put ("ticker", "kuaizu");
		// msg_id takes the route's value, as in "mgo_url", so each message has its own id.
		UMessage message = new UMessage (new JSONObject ().put ("msg_id", "m" + afterOpen).put ("display_type", "notification").put ("body", body));
		message.clickOrDismiss = true;
		return message;
	}
}
