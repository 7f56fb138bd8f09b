// Host machinery of the stand-in: the Java agent that applies the mod's mixins, as Forge's launcher does in the game.
package host;

import java.io.PrintStream;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

public final class Agent {
	/** Every class that failed to transform, with its error; the start and the tests fail on any. */
	public static final List<String> FAILURES = new CopyOnWriteArrayList<>();
	private static volatile boolean active;

	private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
			"com/llamalad7/", "org/objectweb/", "com/google/", "org/apache/", "org/junit/", "host/Agent", "host/MixinService", "host/GlobalProperties"};
	private Agent() {}
	public static boolean isActive() { return active; }

	public static void premain(String args, Instrumentation instrumentation) {
		System.setProperty("mixin.service", MixinService.class.getName());
		// The game's log4j implementation is not here: log4j's own simple logger writes to stderr.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		// Before the test runner takes stdout over, anything written there would corrupt its channel.
		PrintStream stdout = System.out;
		System.setOut(System.err);
		try {
			bootstrap(instrumentation);
		} finally {
			System.setOut(stdout);
		}
	}

	private static void bootstrap(Instrumentation instrumentation) {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Mixins.addConfiguration("vanguard.mixins.json");
		MixinService.phaseSetter.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
		MixinExtrasBootstrap.init();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (name == null || loader == null || skipped(name)) {
					return null;
				}
				try {
					String className = name.replace('/', '.');
					byte[] transformed = transformer.transformClassBytes(className, className, bytes);
					return transformed == bytes ? null : transformed;
				} catch (Throwable t) {
					System.err.println("Mixin transformation of " + name + " failed:");
					t.printStackTrace();
					FAILURES.add(name + ": " + t);
					return null;
				}
			}
		});
		active = true;
	}

	private static boolean skipped(String name) {
		for (String prefix : SKIPPED) {
			if (name.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}
}
