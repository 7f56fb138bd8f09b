package net.landaza.vanguard;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.Test;

import host.Loader;
import host.Session;

/**
 * Tests the back-slot layer by rendering the client player and checking the one item draw it
 * records: its display context and its pose matrix. Every render must leave the pose stack exactly
 * as it found it, so an unbalanced push or pop or a transform that leaks out fails every test in
 * the class.
 */
class RenderTest {
	/** Renders the client's player with a back item, and chest armour or not; the pose stack ends as it began. */
	private static List<ItemInHandRenderer.Draw> render(Session session, String skin, ItemStack back, boolean chest) {
		VanguardHelper.getVanguardPlayerVariables(session.clientPlayer).getVanguardInventory().m_6836_(0, back);
		session.clientPlayer.m_8061_(EquipmentSlot.CHEST, chest ? new ItemStack(Items.f_42383_) : ItemStack.f_41583_);
		PoseStack poseStack = new PoseStack();
		List<ItemInHandRenderer.Draw> drawn = session.renderPlayer(skin, poseStack);
		assertTrue(poseStack.m_85851_());
		// Checking the depth is not enough: the remaining pose must also be back at identity.
		assertEquals(new Matrix4f(), poseStack.m_85850_().m_252922_());
		return drawn;
	}

	private static void assertDrawn(List<ItemInHandRenderer.Draw> drawn, ItemDisplayContext context, Matrix4f pose) {
		assertEquals(1, drawn.size());
		assertEquals(context, drawn.get(0).context());
		// The matrices are compared within 1e-5, because both are built from float rotations.
		assertTrue(pose.equals(drawn.get(0).pose(), 1e-5f), () -> "expected " + pose + " but was " + drawn.get(0).pose());
	}

	@Test
	void aSwordIsDrawnOnTheBackOfEachSkinFollowingTheBody() throws Exception {
		Session session = Session.logIn("Steve");
		for (String skin : List.of("default", "slim")) {
			ModelPart body = Loader.PLAYER_RENDERERS.get(skin).m_7200_().f_102810_;
			// Tilting the body by 0.5 must tilt the item with it, so the expected pose begins with
			// rotateX(0.5). The tilt is reset to 0 afterwards, so later renders see an upright
			// body.
			body.f_104203_ = 0.5F;
			for (boolean chest : List.of(false, true)) {
				// Chest armour pushes the item a further 0.05 along z, after it has been turned
				// round the y axis.
				Matrix4f pose = new Matrix4f().rotateX(0.5F).translate(0, 0.3F, 0.15F).rotateY((float) Math.PI).translate(0, 0, chest ? -0.05F : 0);
				assertDrawn(render(session, skin, new ItemStack(Items.f_42383_), chest), ItemDisplayContext.FIXED, pose);
			}
			body.f_104203_ = 0;
		}
	}

	@Test
	void aTridentIsDrawnAtItsOwnAngle() throws Exception {
		Session session = Session.logIn("Steve");
		for (boolean chest : List.of(false, true)) {
			// The trident uses its own angles and the THIRD_PERSON_RIGHT_HAND context. Under chest
			// armour its x offset grows from -0.21 to -0.26, and scale(1, -1, -1) flips y and z.
			Matrix4f pose = new Matrix4f().rotateY((float) Math.toRadians(52)).rotateX((float) Math.toRadians(40)).rotateZ((float) Math.toRadians(-25))
					.translate(chest ? -0.26F : -0.21F, 0, 0).scale(1, -1, -1);
			assertDrawn(render(session, "default", new ItemStack(Items.f_42713_), chest), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, pose);
		}
	}

	@Test
	void anEmptyBackSlotDrawsNothing() throws Exception {
		assertEquals(List.of(), render(Session.logIn("Steve"), "default", ItemStack.f_41583_, false));
	}
}
