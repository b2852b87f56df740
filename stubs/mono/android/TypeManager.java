package mono.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Xamarin.Android runtime's TypeManager. The C# assemblies can't run here, so the
 * managed peer that Activate creates for a Java peer is the record of its managed type.
 */
public class TypeManager
{
	private static final Map<Object, List<String>> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		peers.computeIfAbsent (instance, key -> new ArrayList<> ()).add (Runtime.typeName (typeName));
	}

	/** The managed types activated for the instance, in order; empty where none was. */
	public static List<String> peersOf (Object instance)
	{
		List<String> types = peers.get (instance);
		return types == null ? Collections.emptyList () : Collections.unmodifiableList (types);
	}
}
