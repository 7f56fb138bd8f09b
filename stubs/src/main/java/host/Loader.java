// Host machinery of the stand-in: loads the mod as FML does: the @Mod class, its event subscribers, the lifecycle events.
package host;

import java.io.*;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import org.objectweb.asm.*;

import com.google.gson.JsonParser;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Loader {
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	public static final ItemInHandRenderer ITEM_IN_HAND_RENDERER = new ItemInHandRenderer();
	public static final Map<String, PlayerRenderer> PLAYER_RENDERERS = new LinkedHashMap<>();
	private static Object mod;

	private Loader() {
	}

	/** Loads the mod once per JVM, as the game does; later calls return the same mod. */
	public static synchronized Object load() throws Exception {
		if (mod != null) {
			return mod;
		}
		if (!Agent.isActive()) {
			throw new IllegalStateException("The mixin agent is not active: run the JVM with -javaagent: the stand-in's jar");
		}
		URI modsToml = Loader.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
		Path root = "jar".equals(modsToml.getScheme())
				? FileSystems.newFileSystem(modsToml, Map.of()).getPath("/")
				: Path.of(modsToml).getParent().getParent();
		String mixinPackage;
		try (InputStream in = Loader.class.getClassLoader().getResourceAsStream("vanguard.mixins.json")) {
			mixinPackage = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
					.get("package").getAsString().replace('.', '/') + "/";
		}

		String modClass = null;
		List<String> subscribers = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString().replace('\\', '/');
				if (!name.endsWith(".class") || name.startsWith(mixinPackage)) {
					continue;
				}
				List<String> annotations = new ArrayList<>();
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						annotations.add(descriptor);
						return null;
					}
				}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
				String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
				if (annotations.contains("Lnet/minecraftforge/fml/common/Mod;")) {
					modClass = className;
				}
				if (annotations.contains("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
					subscribers.add(className);
				}
			}
		}
		if (modClass == null) {
			throw new IllegalStateException("No @Mod class under " + root);
		}

		mod = Class.forName(modClass).getDeclaredConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (String subscriber : subscribers) {
			Class<?> type = Class.forName(subscriber);
			Mod.EventBusSubscriber annotation = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The stub always acts as a physical client: only subscribers whose dist list includes
			// CLIENT are registered. Unlike FML, it does not check the annotation's modid.
			if (List.of(annotation.value()).contains(Dist.CLIENT)) {
				(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}

		// This method posts only these events, one after another on this thread. FML also fires
		// other loading events, such as FMLClientSetupEvent, which this method does not post.
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(ITEM_IN_HAND_RENDERER);
		PLAYER_RENDERERS.put("default", new PlayerRenderer(context, false));
		PLAYER_RENDERERS.put("slim", new PlayerRenderer(context, true));
		modBus.post(new EntityRenderersEvent.AddLayers(PLAYER_RENDERERS, context));
		return mod;
	}
}
