// Stand-in for Forge 47: DistExecutor; the stand-in is a client.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public final class DistExecutor {
	private static final Dist DIST = Dist.CLIENT;

	private DistExecutor() {
	}

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == DIST) {
			toRun.get().run();
		}
	}
}
