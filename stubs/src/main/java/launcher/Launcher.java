/*
 * Stand-in for the game's part in playing a mod, not Minecraft's or Forge's code: loads a mod as
 * Forge does, then answers a player's actions, typed one a line on standard input.
 */
package launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
    private static final Map<String, String> USAGE = new LinkedHashMap<>();

    static {
        USAGE.put("tabs", "tabs");
        USAGE.put("place", "place <block> <facing>");
        USAGE.put("rotate", "rotate <block> <facing> <rotation>");
        USAGE.put("mirror", "mirror <block> <facing> <mirror>");
        USAGE.put("eat", "eat <item>");
    }

    private final String modId;

    private Launcher(String modId) {
        this.modId = modId;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Usage: java -jar stubs/target/stubs-1.0.jar <the mod's jar or classes folder>");
            System.exit(2);
        }
        Launcher launcher = load(new File(args[0]));
        System.out.println("Registered " + ForgeRegistries.BLOCKS.getValues().size() + " blocks and "
                + ForgeRegistries.ITEMS.getValues().size() + " items");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty()) {
                System.out.println(launcher.answer(line));
            }
        }
    }

    /**
     * Loads the mod in a jar or classes folder as Forge does: constructs the class whose @Mod
     * carries the modId of its META-INF/mods.toml, with the mod's loading context current, then
     * posts on the mod's bus the block registry event, the item one and the setup events.
     */
    public static Launcher load(File modFile) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{modFile.toURI().toURL()}, Launcher.class.getClassLoader());
        URL modsToml = loader.findResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalArgumentException(modFile + " holds no META-INF/mods.toml");
        }
        Matcher modId = MOD_ID.matcher(read(modsToml));
        if (!modId.find()) {
            throw new IllegalArgumentException(modsToml + " names no modId");
        }
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        context.makeCurrent();
        findModClass(modFile, loader, modId.group(1)).getConstructor().newInstance();
        EventBus bus = context.getModEventBus();
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
        return new Launcher(modId.group(1));
    }

    private static String read(URL url) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            return reader.lines().collect(Collectors.joining("\n"));
        }
    }

    private static Class<?> findModClass(File modFile, ClassLoader loader, String modId) throws Exception {
        Path root = modFile.isDirectory() ? modFile.toPath()
                : FileSystems.newFileSystem(modFile.toPath(), (ClassLoader) null).getPath("/");
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class")) {
                    Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()).replace('/', '.'), false, loader);
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(modId)) {
                        return type;
                    }
                }
            }
        }
        throw new IllegalArgumentException("No class in " + modFile + " carries @Mod(\"" + modId + "\")");
    }

    /**
     * Answers one command in one line (tabs: one line a tab).
     */
    public String answer(String line) {
        String[] words = line.trim().split("\\s+");
        String usage = USAGE.get(words[0]);
        if (usage == null) {
            return "Unknown command " + words[0] + "; the commands are " + String.join(", ", USAGE.values());
        }
        if (words.length != usage.split(" ").length) {
            return "Usage: " + usage;
        }
        try {
            switch (words[0]) {
                case "tabs":
                    return tabs();
                case "place": {
                    Block block = block(words[1]);
                    BlockState state = block.func_196258_a(new BlockItemUseContext(facing(words[2])));
                    return describe(block, state) + ", light " + state.getLightValue();
                }
                case "rotate": {
                    Block block = block(words[1]);
                    Rotation rotation = parse("rotation", Arrays.asList(Rotation.values()), words[3]);
                    return describe(block, block.func_185499_a(standing(block, words[2]), rotation));
                }
                case "mirror": {
                    Block block = block(words[1]);
                    Mirror mirror = parse("mirror", Arrays.asList(Mirror.values()), words[3]);
                    return describe(block, block.func_185471_a(standing(block, words[2]), mirror));
                }
                default:
                    return eat(words[1]);
            }
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
    }

    private String tabs() {
        StringBuilder out = new StringBuilder();
        for (ItemGroup group : ItemGroup.GROUPS) {
            out.append(out.length() == 0 ? "" : "\n").append(group.getLabel())
                    .append(": icon ").append(ForgeRegistries.ITEMS.getKey(group.func_78016_d().getItem()))
                    .append(", items");
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                if (item.getGroup() == group) {
                    out.append(' ').append(ForgeRegistries.ITEMS.getKey(item));
                }
            }
        }
        return out.toString();
    }

    private String eat(String word) {
        Item item = ForgeRegistries.ITEMS.getValue(id(word));
        if (item == null) {
            return "Unknown item " + word;
        }
        Food food = item.getFood();
        if (food == null) {
            return id(word) + " is not a food";
        }
        return id(word) + ": hunger " + food.getHunger() + ", saturation " + number(food.getSaturation())
                + ", fast to eat " + (food.isFastToEat() ? "yes" : "no")
                + ", always edible " + (food.isAlwaysEdible() ? "yes" : "no");
    }

    /**
     * The block's default state turned to the facing.
     */
    private static BlockState standing(Block block, String facing) {
        return block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, facing(facing));
    }

    private static String describe(Block block, BlockState state) {
        StringBuilder out = new StringBuilder(ForgeRegistries.BLOCKS.getKey(block)).append(" facing ")
                .append(state.func_177229_b(HorizontalBlock.field_185512_D).name().toLowerCase(Locale.ROOT))
                .append(", outline");
        for (double[] box : block.func_220053_a(state, null, null, null).getBoxes()) {
            out.append(" [").append(number(box[0])).append(' ').append(number(box[1])).append(' ').append(number(box[2]))
                    .append(" to ").append(number(box[3])).append(' ').append(number(box[4])).append(' ').append(number(box[5]))
                    .append(']');
        }
        return out.toString();
    }

    private Block block(String word) {
        Block block = ForgeRegistries.BLOCKS.getValue(id(word));
        if (block == null) {
            throw new IllegalArgumentException("Unknown block " + word);
        }
        return block;
    }

    private String id(String word) {
        return word.contains(":") ? word : modId + ":" + word;
    }

    private static Direction facing(String word) {
        return parse("horizontal facing", HorizontalBlock.field_185512_D.getAllowedValues(), word);
    }

    private static <E extends Enum<E>> E parse(String kind, Collection<E> values, String word) {
        for (E value : values) {
            if (value.name().equalsIgnoreCase(word)) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unknown " + kind + " " + word + "; one of "
                + values.stream().map(value -> value.name().toLowerCase(Locale.ROOT)).collect(Collectors.joining(", ")));
    }

    private static String number(double value) {
        return value == Math.rint(value) ? Long.toString((long) value) : Double.toString(value);
    }
}
