/*
 * Subclass of NaviBaseActivity that supplies only its own onCreate handler, while every other
 * lifecycle and navigation callback is inherited and still reaches NaviBaseActivity's native
 * methods.
 */
package md50c67906739f06081c043e20936f4145a;


public class NavigationActivity
	extends md50c67906739f06081c043e20936f4145a.NaviBaseActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Sytebex.Client.HMAndroid.UI.NavigationActivity, Sytebex.Client.Android.UI, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", NavigationActivity.class, __md_methods);
	}


	public NavigationActivity () throws java.lang.Throwable
	{
		super ();
		// super() runs first and skips its own activation because the runtime class differs, so
		// only this managed type is activated.
		if (getClass () == NavigationActivity.class)
			mono.android.TypeManager.Activate ("Sytebex.Client.HMAndroid.UI.NavigationActivity, Sytebex.Client.Android.UI, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);

	/**
	 * This is this class's own list: the overrides below replace the parent's methods, so the
	 * parent's private list stays unused for instances of this class.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
