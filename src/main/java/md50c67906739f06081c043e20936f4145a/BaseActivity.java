/*
 * An activity peer for mono.android: loading the class registers it with Runtime under a managed
 * type name and an empty method list, constructing it activates that managed type, and a lazily
 * created list holds objects until cleared.
 */
package md50c67906739f06081c043e20936f4145a;


public class BaseActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Sytebex.Client.HMAndroid.UI.BaseActivity, Sytebex.Client.Android.UI, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", BaseActivity.class, __md_methods);
	}


	public BaseActivity () throws java.lang.Throwable
	{
		super ();
		// Exact class match, so building a subclass skips this activation.
		if (getClass () == BaseActivity.class)
			mono.android.TypeManager.Activate ("Sytebex.Client.HMAndroid.UI.BaseActivity, Sytebex.Client.Android.UI, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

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
