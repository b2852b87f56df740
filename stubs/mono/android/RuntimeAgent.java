/*
 * Rewrites peer classes with ASM as they load. Redefinitions pass through unchanged, and so do
 * classes that don't list IGCUserPeer among their own declared interfaces. In every other class,
 * each native n_ method loses its native flag and gets a body that calls Runtime.invoke, then
 * unboxes the result or drops it for void.
 */
package mono.android;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.Arrays;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.GeneratorAdapter;
import org.objectweb.asm.commons.Method;

/**
 * Stand-in for the Xamarin.Android runtime's binding of the peers' natives (JNI RegisterNatives): a
 * Java agent that, as each class implementing IGCUserPeer loads, gives its native n_ methods a body
 * that hands the peer, the method and its arguments to Runtime.invoke.
 */
public class RuntimeAgent implements ClassFileTransformer
{
	private static final String PEER = "mono/android/IGCUserPeer";
	private static final Type RUNTIME = Type.getObjectType ("mono/android/Runtime");
	private static final Method INVOKE = Method.getMethod ("Object invoke (Class, String, String, Object, Object[])");

	public static void premain (String args, Instrumentation instrumentation)
	{
		instrumentation.addTransformer (new RuntimeAgent ());
	}

	@Override
	public byte[] transform (ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes)
	{
		if (redefined != null)
			return null;
		ClassReader reader = new ClassReader (bytes);
		if (!Arrays.asList (reader.getInterfaces ()).contains (PEER))
			return null;
		ClassWriter writer = new ClassWriter (ClassWriter.COMPUTE_MAXS);
		Type owner = Type.getObjectType (reader.getClassName ());
		reader.accept (new ClassVisitor (Opcodes.ASM9, writer) {
			@Override
			public MethodVisitor visitMethod (int access, String name, String descriptor, String signature, String[] exceptions)
			{
				if ((access & Opcodes.ACC_NATIVE) == 0 || !name.startsWith ("n_"))
					return super.visitMethod (access, name, descriptor, signature, exceptions);
				access &= ~Opcodes.ACC_NATIVE;
				Type returnType = Type.getReturnType (descriptor);
				GeneratorAdapter body = new GeneratorAdapter (super.visitMethod (access, name, descriptor, signature, exceptions), access, name, descriptor);
				body.visitCode ();
				body.push (owner);
				body.push (name);
				body.push (descriptor);
				body.loadThis ();
				body.loadArgArray ();
				body.invokeStatic (RUNTIME, INVOKE);
				if (returnType == Type.VOID_TYPE)
					body.pop ();
				else
					body.unbox (returnType);
				body.returnValue ();
				body.endMethod ();
				return null;
			}
		}, 0);
		return writer.toByteArray ();
	}
}
