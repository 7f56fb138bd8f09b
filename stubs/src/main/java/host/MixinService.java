// Host machinery of the stand-in: a Mixin service for a plain JVM; it reads class bytes as resources and never loads them.
package host;

import java.io.*;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	static IConsumer<MixinEnvironment.Phase> phaseSetter;
	static IMixinTransformerFactory transformerFactory;
	private static final ClassLoader LOADER = MixinService.class.getClassLoader();
	@Override
	public String getName() { return "VanguardHost"; }
	@Override
	public boolean isValid() { return true; }
	@Override
	public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {
		super.wire(phase, phaseConsumer);
		phaseSetter = phaseConsumer;
	}

	@Override
	public void offer(IMixinInternal internal) {
		super.offer(internal);
		if (internal instanceof IMixinTransformerFactory factory) {
			transformerFactory = factory;
		}
	}

	@Override
	protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
	@Override
	public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_17; }
	@Override
	public IClassProvider getClassProvider() { return this; }
	@Override
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override
	public ITransformerProvider getTransformerProvider() { return null; }
	@Override
	public IClassTracker getClassTracker() { return null; }
	@Override
	public IMixinAuditTrail getAuditTrail() { return null; }
	@Override
	public Collection<String> getPlatformAgents() { return List.of(); }
	@Override
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override
	public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
	/**
	 * With an empty class path, classes are found only as LOADER resources.
	 */
	@Override
	public URL[] getClassPath() { return new URL[0]; }
	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, LOADER);
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, LOADER);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		// runTransformers is ignored: the bytes come straight from the class path, untransformed.
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}
}
