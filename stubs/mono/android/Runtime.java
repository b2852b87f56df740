package mono.android;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Xamarin.Android runtime's Runtime. register keeps a peer class's method list,
 * binding its entries as RegisterNatives would; RuntimeAgent gives each n_ native a body that calls
 * invoke here. The managed side is a Handler per managed type name; where none is set, a call does
 * what a managed override that calls base does.
 */
public class Runtime
{
	/** The managed side of a managed type. */
	public interface Handler
	{
		Object invoke (Call call) throws Throwable;
	}

	/** One call of a bound native: the peer, its arguments and the entry that bound it. */
	public static final class Call
	{
		public final Object peer;
		public final Object[] args;
		/** The managed type that registered the entry, and the entry's connector. */
		public final String type, connector;
		private final Class<?> javaClass;
		private final String name, signature;

		Call (Class<?> javaClass, String name, String signature, String[] entry, Object peer, Object[] args)
		{
			this.javaClass = javaClass;
			this.name = name;
			this.signature = signature;
			this.type = entry [0];
			this.connector = entry [1];
			this.peer = peer;
			this.args = args;
		}

		/**
		 * Invokes, non-virtually, the Java superclass's method of the native's name without n_ and of
		 * its signature; where the superclass has none, returns the return type's default.
		 */
		public Object callBase () throws Throwable
		{
			MethodType methodType = MethodType.fromMethodDescriptorString (signature, javaClass.getClassLoader ());
			MethodHandle base;
			try {
				base = MethodHandles.privateLookupIn (javaClass, MethodHandles.lookup ())
					.findSpecial (javaClass.getSuperclass (), name.substring (2), methodType, javaClass);
			} catch (NoSuchMethodException e) {
				return MethodHandles.zero (methodType.returnType ()).invoke ();
			}
			return base.bindTo (peer).invokeWithArguments (args);
		}
	}

	private static final Map<Class<?>, Map<String, String[]>> registered = new ConcurrentHashMap<> ();
	private static final Map<String, Handler> handlers = new ConcurrentHashMap<> ();

	/**
	 * Binds the class's entries, "n_name:JNI signature:connector[:invoker, assembly]" a line. An
	 * entry that names no method of the class with that signature fails the registration.
	 */
	public static void register (String managedType, Class javaClass, String methods)
	{
		Set<String> declared = new HashSet<> ();
		for (Method method : javaClass.getDeclaredMethods ())
			declared.add (method.getName () + MethodType.methodType (method.getReturnType (), method.getParameterTypes ()).toMethodDescriptorString ());
		String type = typeName (managedType);
		Map<String, String[]> entries = new HashMap<> ();
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":");
			String method = parts [0] + parts [1];
			if (!declared.contains (method))
				throw new NoSuchMethodError ("register " + managedType + ": " + javaClass.getName () + " has no method " + method);
			entries.put (method, new String[] { type, parts [2] });
		}
		registered.put (javaClass, entries);
	}

	/**
	 * The body of a peer's n_ native: hands the call to the handler of the peer's managed type (the
	 * registering type's where none was activated). A native that no entry binds throws
	 * UnsatisfiedLinkError.
	 */
	public static Object invoke (Class<?> javaClass, String name, String signature, Object peer, Object[] args) throws Throwable
	{
		Map<String, String[]> entries = registered.get (javaClass);
		String[] entry = entries == null ? null : entries.get (name + signature);
		if (entry == null)
			throw new UnsatisfiedLinkError ("'" + javaClass.getName () + "." + name + signature + "' is not bound");
		Call call = new Call (javaClass, name, signature, entry, peer, args);
		List<String> peers = TypeManager.peersOf (peer);
		Handler handler = handlers.get (peers.isEmpty () ? call.type : peers.get (peers.size () - 1));
		return handler == null ? call.callBase () : handler.invoke (call);
	}

	/** Sets the managed side of a managed type; null restores calling base. */
	public static void setHandler (String managedType, Handler handler)
	{
		if (handler == null)
			handlers.remove (managedType);
		else
			handlers.put (managedType, handler);
	}

	/** "Namespace.Type, Assembly, Version=..." gives "Namespace.Type". */
	static String typeName (String assemblyQualifiedName)
	{
		return assemblyQualifiedName.split (",") [0].trim ();
	}
}
