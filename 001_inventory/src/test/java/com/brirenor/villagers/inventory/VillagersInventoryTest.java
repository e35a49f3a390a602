/*
 * JUnit tests that drive the villager inventory mod through the stub Minecraft and Fabric classes.
 * A sneaking player using the villager fires UseEntityCallback, and the tests then inspect the
 * menu left in the player's containerMenu: its slot layout and quick moves, the config file, the
 * screen's recorded draw calls, the renderer layers and the armor model's poses. Every test shares
 * the config file on disk and the config's static instance. So the class starts from a deleted
 * file and a reset instance, and the config test puts both back to defaults when it ends. Both
 * initializers run once before any test, because the listeners they register stay in static
 * events.
 */
package com.brirenor.villagers.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brirenor.villagers.inventory.client.VillagerArmorFeatureRenderer;
import com.brirenor.villagers.inventory.client.VillagerArmorModel;
import com.brirenor.villagers.inventory.client.VillagerArmorModelState;
import com.brirenor.villagers.inventory.gui.VillagerInventoryScreen;
import com.brirenor.villagers.inventory.gui.VillagerInventoryScreenHandler;
import com.brirenor.villagers.inventory.gui.VillagerInventoryScreenHandlerFactory;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuType;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VillagersInventoryTest {
    /**
     * Relative to the working directory, the same folder the stub FabricLoader reports as the
     * config directory, so deleting or rewriting this path changes what the next reloadConfig
     * reads.
     */
    private static final Path CONFIG = Path.of("config", "villagers_inventory.json");
    /**
     * The order must match the transforms the pose check sets: head gets rotation 2, hat 3 and so
     * on up to left_leg with 8, so the child at index i is expected to carry xRot i + 2.
     */
    private static final List<String> ARMOR_PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");

    /**
     * Instance fields, so under JUnit's default per-method lifecycle every test gets a new level,
     * villager and player, and no menu or item carries over between tests.
     */
    private final Level level = new Level(false);
    private final Villager villager = new Villager(EntityTypes.VILLAGER, this.level);
    /**
     * Sneaking with a stick in the main hand, the default open item the config test checks, is the
     * combination expected to open the menu.
     */
    private final ServerPlayer player = sneakingWithStick(new ServerPlayer(this.level));

    @BeforeAll
    static void initialize() throws Exception {
        // Deleting first makes reloadConfig build the config from defaults, so the open item is
        // the stick whatever file an earlier run left behind.
        Files.deleteIfExists(CONFIG);
        reloadConfig();
        // Run once per class: the stub Event appends every registration to a list, so a second run
        // would add each listener again, and the layer test, which expects exactly one layer per
        // villager renderer, would count two.
        new VillagersInventory().onInitialize();
        new VillagersInventoryClient().onInitializeClient();
    }

    VillagersInventoryTest() {
        // The villager is added to the level for each new test instance; discarding it later is
        // expected to make an open menu invalid.
        this.level.addFreshEntity(this.villager);
    }

    private static ServerPlayer sneakingWithStick(ServerPlayer player) {
        player.setShiftKeyDown(true);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        return player;
    }

    private InteractionResult use(ServerPlayer player) {
        // The player's own level is passed along, so the player built on a Level(true) is checked
        // in that level; the hit result is null, which the callback declares nullable.
        return UseEntityCallback.EVENT.invoker().interact(player, player.level(), InteractionHand.MAIN_HAND, this.villager, null);
    }

    /**
     * Assumes the use opens the menu; if it passes instead, containerMenu stays null and the test
     * fails later on a null menu, while a different menu type throws ClassCastException here.
     */
    private VillagerInventoryScreenHandler openMenu() {
        use(this.player);
        return (VillagerInventoryScreenHandler) this.player.containerMenu;
    }

    private static ItemStack armor(EquipmentSlot slot) {
        // Each call makes a new Item whose only equipment data is the slot, so two calls never
        // give the same Item; tests keep getItem() from the stack they placed and compare with is
        // rather than building the piece again.
        return new ItemStack(new Item(new Item.Properties().component(DataComponents.EQUIPPABLE, new Equippable(slot, Optional.empty()))));
    }

    private static VillagersInventoryConfig reloadConfig() throws ReflectiveOperationException {
        // Clears the private static field named instance so get() builds a fresh config from the
        // current file; renaming that field makes every reload, including the class setup, fail
        // with NoSuchFieldException.
        Field instance = VillagersInventoryConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return VillagersInventoryConfig.get();
    }

    @Test
    void sneakingWithTheOpenItemOpensTheVillagersMenu() {
        // Moving the player to x 8 must make stillValid false, and after moving back, discarding
        // the villager must do the same.
        assertEquals(InteractionResult.SUCCESS, use(this.player));
        VillagerInventoryScreenHandler menu = assertInstanceOf(VillagerInventoryScreenHandler.class, this.player.containerMenu);
        assertSame(this.villager, menu.villager);
        assertTrue(menu.stillValid(this.player));
        this.player.setPos(8, 0, 0);
        assertFalse(menu.stillValid(this.player));
        this.player.setPos(0, 0, 0);
        this.villager.discard();
        assertFalse(menu.stillValid(this.player));
    }

    @Test
    void otherUsesPassAndOpenNothing() {
        // Each player differs from the working case in one way only: not sneaking, a diamond spear
        // in hand, a spectator through the overridden isSpectator, or a Level built with true;
        // every one must get PASS and keep a null containerMenu.
        ServerPlayer standing = sneakingWithStick(new ServerPlayer(this.level));
        standing.setShiftKeyDown(false);
        ServerPlayer otherItem = sneakingWithStick(new ServerPlayer(this.level));
        otherItem.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.DIAMOND_SPEAR));
        ServerPlayer spectator = sneakingWithStick(new ServerPlayer(this.level) {
            @Override
            public boolean isSpectator() {
                return true;
            }
        });
        ServerPlayer client = sneakingWithStick(new ServerPlayer(new Level(true)));
        for (ServerPlayer player : List.of(standing, otherItem, spectator, client)) {
            assertEquals(InteractionResult.PASS, use(player));
            assertNull(player.containerMenu);
        }
    }

    @Test
    void menuHoldsVillagerArmorAndPlayerSlotsAndArmorSlotsTakeOnlyTheirPiece() {
        VillagerInventoryScreenHandler menu = openMenu();
        // 8 villager inventory slots at indices 0 to 7, 4 armor slots at 8 to 11 and 36 player
        // slots at 12 to 47; the container checks sit on each boundary, such as 7 as the last
        // villager slot and 12 as the first player slot.
        assertEquals(8 + 4 + 36, menu.slots.size());
        assertSame(this.villager.getInventory(), menu.slots.get(7).container);
        assertSame(menu.villagerArmor, menu.slots.get(8).container);
        assertSame(menu.villagerArmor, menu.slots.get(11).container);
        assertSame(this.player.getInventory(), menu.slots.get(12).container);

        // Armor slots must follow this order, so index 8 + 1 is the chest slot; each of the 4
        // slots is tried with all 4 pieces, 16 checks, and only the matching piece may be placed,
        // while a stick is refused everywhere.
        EquipmentSlot[] order = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (int slot = 0; slot < 4; slot++) {
            for (EquipmentSlot piece : order) {
                assertEquals(piece == order[slot], menu.slots.get(8 + slot).mayPlace(armor(piece)), order[slot] + " takes " + piece);
            }
            assertFalse(menu.slots.get(8 + slot).mayPlace(new ItemStack(Items.STICK)));
        }
    }

    @Test
    void shiftClickMovesArmorToItsSlotOtherItemsToTheVillagerAndBackToThePlayer() {
        VillagerInventoryScreenHandler menu = openMenu();
        ItemStack helmet = armor(EquipmentSlot.HEAD);
        Item helmetItem = helmet.getItem();
        this.player.getInventory().setItem(0, helmet);
        // Menu index 12 + 27 = 39 is player inventory slot 0, because the 27 main slots (inventory
        // 9 to 35) come first at 12 to 38 and the hotbar follows at 39 to 47; a helmet moved from
        // there is expected on the villager's head, not in its inventory.
        menu.quickMoveStack(this.player, 12 + 27);
        assertTrue(this.villager.getItemBySlot(EquipmentSlot.HEAD).is(helmetItem));
        assertTrue(this.player.getInventory().getItem(0).isEmpty());

        this.player.getInventory().setItem(9, new ItemStack(Items.STICK, 5));
        // Menu index 12 is player inventory slot 9, the first main slot; a non-armor stack is
        // expected to go whole into villager inventory slot 0.
        menu.quickMoveStack(this.player, 12);
        assertTrue(this.villager.getInventory().getItem(0).is(Items.STICK));
        assertEquals(5, this.villager.getInventory().getItem(0).getCount());

        // The 5 sticks moved back from villager slot 0 are expected in player inventory slot 8,
        // menu index 47, although slots 0 and 9 are empty again, so the move back fills the player
        // range from its last slot.
        menu.quickMoveStack(this.player, 0);
        assertTrue(this.villager.getInventory().getItem(0).isEmpty());
        assertEquals(5, this.player.getInventory().getItem(8).getCount());
    }

    @Test
    void armorPlacedInItsSlotIsWornAlwaysDropsAndTakingItEmptiesTheSlot() {
        VillagerInventoryScreenHandler menu = openMenu();
        ItemStack boots = armor(EquipmentSlot.FEET);
        Item bootsItem = boots.getItem();
        // Armor slot 8 + 3 is the feet slot; the very stack set there is expected on the villager,
        // not a copy, with a drop chance above 1 for that slot.
        menu.slots.get(8 + 3).set(boots);
        assertSame(boots, this.villager.getItemBySlot(EquipmentSlot.FEET));
        assertTrue(this.villager.getDropChance(EquipmentSlot.FEET) > 1);

        // Index 3 of the armor container maps to FEET, so removing from it is expected to return
        // the boots and leave the villager's feet empty.
        assertTrue(menu.villagerArmor.removeItem(3, 1).is(bootsItem));
        assertTrue(this.villager.getItemBySlot(EquipmentSlot.FEET).isEmpty());
    }

    @Test
    void configWritesDefaultsReadsTheFileAndFallsBackOnBadInput() throws Exception {
        // Deleting the file and reloading must write the defaults back to disk, with the stick id
        // saved and a space after the colon.
        Files.deleteIfExists(CONFIG);
        VillagersInventoryConfig defaults = reloadConfig();
        assertTrue(defaults.renderVillagerArmor);
        assertFalse(defaults.damageVillagerArmor);
        assertSame(Items.STICK, defaults.getOpenItem());
        assertTrue(Files.readString(CONFIG).contains("\"openItem\": \"minecraft:stick\""));

        Files.writeString(CONFIG, "{\"openItem\": \"minecraft:diamond_spear\"}");
        assertSame(Items.DIAMOND_SPEAR, reloadConfig().getOpenItem());

        // Text that is not JSON leaves the raw openItem at the stick default and the file
        // untouched, unlike a missing file, which gets defaults written.
        Files.writeString(CONFIG, "not json");
        assertEquals("minecraft:stick", reloadConfig().openItem);
        assertEquals("not json", Files.readString(CONFIG));

        // Well-formed JSON with an id that is not valid still gives the stick from getOpenItem.
        Files.writeString(CONFIG, "{\"openItem\": \"Not an id!\"}");
        assertSame(Items.STICK, reloadConfig().getOpenItem());

        // Deletes and reloads again so tests run after this one, in whatever order JUnit picks,
        // see a freshly written default config with the stick rather than the spear.
        Files.delete(CONFIG);
        reloadConfig();
    }

    @Test
    void registeredScreenShowsTheVillagerAndASlotBackgroundUnderEachVillagerAndArmorSlot() {
        // Builds the menu the way a client would: the factory's opening data, an Integer per the
        // cast, goes to the registered ExtendedMenuType with sync id 1, then MenuScreens supplies
        // the screen registered for that menu type.
        VillagerInventoryScreenHandlerFactory factory = new VillagerInventoryScreenHandlerFactory(this.villager);
        @SuppressWarnings("unchecked")
        VillagerInventoryScreenHandler menu = ((ExtendedMenuType<VillagerInventoryScreenHandler, Integer>) VillagersInventory.VILLAGER_INVENTORY_SCREEN_HANDLER)
                .create(1, this.player.getInventory(), factory.getScreenOpeningData(this.player));
        VillagerInventoryScreen screen = assertInstanceOf(VillagerInventoryScreen.class,
                MenuScreens.getConstructor(menu.getType()).create(menu, this.player.getInventory(), factory.getDisplayName()));
        assertEquals("Villager", screen.getTitle().getString());

        // With a 376 by 266 screen, slot backgrounds are expected from an origin of 100, 50: a
        // slot at 8, 18 needs a blit at 107, 67, one pixel up and left of the slot.
        screen.width = 376;
        screen.height = 266;
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractBackground(graphics, 0, 0, 0);
        // The stub GuiGraphicsExtractor prints floats, so u and v appear as 7.0 and 83.0; only
        // blits of this 18 by 18 region count, and exactly 12 are expected, one under each of
        // slots 0 to 11.
        List<String> slotBackgrounds = graphics.calls.stream().filter(call -> call.endsWith("from 7.0,83.0 size 18x18")).toList();
        assertEquals(12, slotBackgrounds.size());
        for (Slot slot : menu.slots.subList(0, 12)) {
            String at = " at " + (100 + slot.x - 1) + "," + (50 + slot.y - 1) + " ";
            assertTrue(slotBackgrounds.stream().anyMatch(call -> call.contains(at)), at);
        }
    }

    @Test
    void armorLayerIsAddedToVillagerAndWanderingTraderRenderersOnly() {
        // Expected layer count per entity type; each type gets a fresh renderer with a null model,
        // and that renderer's own layers list serves as the registration helper, so whatever a
        // listener registers can be counted and type-checked.
        Map<EntityType<? extends LivingEntity>, Integer> layers = Map.of(EntityTypes.VILLAGER, 1, EntityTypes.WANDERING_TRADER, 1, EntityTypes.PLAYER, 0);
        layers.forEach((type, count) -> {
            LivingEntityRenderer<?, ?, ?> renderer = new LivingEntityRenderer<>(null);
            LivingEntityRenderLayerRegistrationCallback.EVENT.invoker().registerRenderers(type, renderer, renderer.layers::add, new EntityRendererProvider.Context());
            assertEquals(count, renderer.layers.size(), type.getDescription().getString());
            renderer.layers.forEach(layer -> assertInstanceOf(VillagerArmorFeatureRenderer.class, layer));
        });
    }

    @Test
    void armorModelShowsOnlyItsSlotsPartsInTheStatesPoses() {
        // The stub model set bakes the same seven-part tree for every layer, so the chest model
        // alone is enough to test all four slots.
        VillagerArmorModel model = ArmorModelSet.bake(ModelLayers.PLAYER_ARMOR, new EntityModelSet(), VillagerArmorModel::new).chest();
        ModelPart root = model.root();
        Map<EquipmentSlot, List<String>> shown = Map.of(
                EquipmentSlot.HEAD, List.of("head", "hat"),
                EquipmentSlot.CHEST, List.of("body", "right_arm", "left_arm"),
                EquipmentSlot.LEGS, List.of("body", "right_leg", "left_leg"),
                EquipmentSlot.FEET, List.of("right_leg", "left_leg"));
        // Each slot gets a fresh state with only visibleSlot set, and all seven parts are checked:
        // body must show for both CHEST and LEGS, the legs for both LEGS and FEET.
        shown.forEach((slot, parts) -> {
            VillagerArmorModelState state = new VillagerArmorModelState();
            state.visibleSlot = slot;
            model.setupAnim(state);
            ARMOR_PARTS.forEach(part -> assertEquals(parts.contains(part), root.getChild(part).visible, slot + " " + part));
        });

        // Distinct x rotations 1 to 8 make each part's xRot tell which transform it received, for
        // example hat must end with 3 from hatTransform and the root with 1.
        VillagerArmorModelState state = new VillagerArmorModelState();
        state.rootTransform = PartPose.rotation(1, 0, 0);
        state.headTransform = PartPose.rotation(2, 0, 0);
        state.hatTransform = PartPose.rotation(3, 0, 0);
        state.bodyTransform = PartPose.rotation(4, 0, 0);
        state.rightArmTransform = PartPose.rotation(5, 0, 0);
        state.leftArmTransform = PartPose.rotation(6, 0, 0);
        state.rightLegTransform = PartPose.rotation(7, 0, 0);
        state.leftLegTransform = PartPose.rotation(8, 0, 0);
        model.setupAnim(state);
        assertEquals(1, root.xRot);
        for (int i = 0; i < ARMOR_PARTS.size(); i++) {
            assertEquals(i + 2, root.getChild(ARMOR_PARTS.get(i)).xRot, ARMOR_PARTS.get(i));
        }
    }
}
