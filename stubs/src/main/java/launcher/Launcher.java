/*
 * Stand-in for the game's part in playing a mod, not Minecraft's or Forge's code: loads a mod as
 * Forge does, then answers a player's actions, typed one a line on standard input.
 */
package launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;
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
    private static final List<String> TOOLS = Arrays.asList("hand", "pickaxe", "axe", "shovel", "hoe");

    static {
        USAGE.put("tabs", "tabs");
        USAGE.put("place", "place <block> <facing>");
        USAGE.put("rotate", "rotate <block> <facing> <rotation>");
        USAGE.put("mirror", "mirror <block> <facing> <mirror>");
        USAGE.put("break", "break <block> <tool>");
        USAGE.put("eat", "eat <item>");
    }

    private final String modId;
    private final URLClassLoader mod;
    private final JsonObject names;
    private final Random random = new Random();

    private Launcher(String modId, URLClassLoader mod) {
        this.modId = modId;
        this.mod = mod;
        JsonObject names = json("assets/" + modId + "/lang/en_us.json");
        this.names = names == null ? new JsonObject() : names;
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
        return new Launcher(modId.group(1), loader);
    }

    private static String read(URL url) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            return reader.lines().collect(Collectors.joining("\n"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A JSON resource of the mod, or null where the mod has none.
     */
    private JsonObject json(String path) {
        URL url = mod.findResource(path);
        return url == null ? null : JsonParser.parseString(read(url)).getAsJsonObject();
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
                case "break":
                    return harvest(block(words[1]), words[2]);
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
                    .append(" \"").append(name("itemGroup." + group.getLabel()))
                    .append("\": icon ").append(named(group.func_78016_d().getItem())).append(", items");
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                if (item.getGroup() == group) {
                    out.append(' ').append(named(item));
                }
            }
        }
        return out.toString();
    }

    /**
     * An item's id and, from the language file, its name: a block item's is its block's.
     */
    private String named(Item item) {
        String id = ForgeRegistries.ITEMS.getKey(item);
        return id + " \"" + name((item instanceof BlockItem ? "block." : "item.") + id.replace(':', '.')) + "\"";
    }

    /**
     * The language file's name for a key; the game shows the key itself where there is none.
     */
    private String name(String key) {
        return names.has(key) ? names.get(key).getAsString() : key;
    }

    /**
     * Breaks the block with the tool. A block that requires its tool drops only to its harvest
     * tool at its harvest level or more, a tool counting as level 0; any other drops to anything.
     */
    private String harvest(Block block, String toolName) {
        if (!TOOLS.contains(toolName)) {
            throw new IllegalArgumentException("Unknown tool " + toolName + "; one of " + String.join(", ", TOOLS));
        }
        ToolType tool = toolName.equals("hand") ? null : ToolType.get(toolName);
        BlockState state = block.func_176223_P();
        boolean harvested = !block.requiresTool()
                || tool != null && tool == block.getHarvestTool(state) && block.getHarvestLevel(state) <= 0;
        List<String> drops = harvested ? drops(block) : new ArrayList<>();
        return ForgeRegistries.BLOCKS.getKey(block) + " drops " + (drops.isEmpty() ? "nothing" : String.join(" ", drops));
    }

    /**
     * What the block's loot table drops: each roll of a pool takes one of its entries by weight.
     */
    private List<String> drops(Block block) {
        String[] id = ForgeRegistries.BLOCKS.getKey(block).split(":");
        JsonObject table = json("data/" + id[0] + "/loot_tables/blocks/" + id[1] + ".json");
        List<String> drops = new ArrayList<>();
        if (table == null) {
            return drops;
        }
        for (JsonElement element : table.getAsJsonArray("pools")) {
            JsonObject pool = element.getAsJsonObject();
            List<JsonObject> entries = new ArrayList<>();
            for (JsonElement entry : pool.getAsJsonArray("entries")) {
                JsonElement weight = entry.getAsJsonObject().get("weight");
                for (int left = weight == null ? 1 : weight.getAsInt(); left > 0; left--) {
                    entries.add(entry.getAsJsonObject());
                }
            }
            // The stub reads rolls only as a whole number, whereas the game also accepts a range
            // such as a minimum and maximum, from which it picks a roll count.
            for (int roll = 0; roll < pool.get("rolls").getAsInt(); roll++) {
                JsonObject entry = entries.get(random.nextInt(entries.size()));
                // Only an entry's type and name are used here. Any conditions or functions on
                // entries or pools are ignored, whereas the game applies them: a set_count
                // function, for instance, changes how many items drop.
                if (entry.get("type").getAsString().equals("minecraft:item")) {
                    drops.add(entry.get("name").getAsString());
                }
            }
        }
        return drops;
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
