/*
 * Joins two inputs: the resource numbers from R.java, keyed by type and then field name, and the
 * names the res tree defines, keyed by type. R.java is scanned line by line, and the most recent
 * nested class is taken as the type of each field. styleable is skipped because its int fields are
 * attribute indices, not resource ids. Both maps are TreeMaps, so the output is sorted by type and
 * then by name.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes values/public.xml pinning every resource that a res tree defines to its id in the
 * committed R.java, so aapt gives each the number the code was compiled with.
 *   java tools/PublicXml.java <R.java> <res dir> <public.xml out>
 * All ids of R.java are pinned (the build declares them in gen_ids.xml); other types only where
 * the res tree defines the name (aapt rejects a pin without a definition).
 */
public class PublicXml {
  private static final Pattern CLASS = Pattern.compile("static final class (\\w+)");
  /**
   * The value may be hex or decimal; int[] fields never match, because the name must follow "int "
   * directly.
   */
  private static final Pattern FIELD = Pattern.compile("static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
  private static final Pattern VALUE = Pattern.compile(
      "<(string|color|dimen|style|attr|bool|integer|plurals|array|string-array|integer-array|drawable|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
  private static final Pattern TYPE_ATTR = Pattern.compile("\\btype=\"(\\w+)\"");
  private static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

  public static void main(String[] args) throws IOException {
    Map<String, Map<String, Long>> r = new TreeMap<>();
    String type = null;
    for (String line : Files.readAllLines(Path.of(args[0]))) {
      Matcher c = CLASS.matcher(line);
      if (c.find()) type = c.group(1);
      Matcher f = FIELD.matcher(line);
      if (type != null && !type.equals("styleable") && f.find()) {
        String v = f.group(2);
        r.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1),
            v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v));
      }
    }
    Map<String, Set<String>> defined = new TreeMap<>();
    Path res = Path.of(args[1]);
    try (Stream<Path> files = Files.walk(res)) {
      for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        // The qualifier is cut at the first dash, so drawable-hdpi and values-night count as
        // drawable and values.
        String dir = p.getParent().getFileName().toString().split("-")[0];
        String file = p.getFileName().toString();
        if (dir.equals("values")) {
          if (file.equals("public.xml")) continue;
          String xml = Files.readString(p);
          Matcher m = VALUE.matcher(xml);
          while (m.find()) {
            String t = m.group(1);
            if (t.equals("item")) {
              // The name may sit anywhere in the tag, so type is looked for on both sides of it;
              // <item type="id" name="x"/> thus defines id x.
              Matcher ta = TYPE_ATTR.matcher(m.group(2) + m.group(4));
              if (!ta.find()) continue; // a style's or array's item
              t = ta.group(1);
            } else if (t.endsWith("array")) {
              // string-array and integer-array fold into array, the one R class for all three.
              t = "array";
            }
            defined.computeIfAbsent(t, k -> new TreeSet<>()).add(m.group(3));
          }
        } else {
          // The name is the file name up to its first dot, so a drawable icon.9.png defines icon.
          defined.computeIfAbsent(dir, k -> new TreeSet<>()).add(file.substring(0, file.indexOf('.')));
          if (file.endsWith(".xml")) {
            // Any @+id/ in a layout or other XML file defines that id too.
            Matcher m = NEW_ID.matcher(Files.readString(p));
            while (m.find()) defined.computeIfAbsent("id", k -> new TreeSet<>()).add(m.group(1));
          }
        }
      }
    }
    StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (Map.Entry<String, Map<String, Long>> t : r.entrySet()) {
      Set<String> names = defined.getOrDefault(t.getKey(), Set.of());
      for (String name : names) {
        // Dotted names such as Theme.App are looked up as Theme_App, the form R.java fields take.
        Long id = t.getValue().get(name.replace('.', '_'));
        // Names missing from R.java are dropped, and types that only the tree has never reach this
        // loop.
        if (id != null) out.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t.getKey(), name, id));
      }
      if (t.getKey().equals("id")) {
        // Ids the tree never declares come after the declared ones, still in name order.
        for (Map.Entry<String, Long> e : t.getValue().entrySet()) {
          if (!names.contains(e.getKey())) out.append(String.format("  <public type=\"id\" name=\"%s\" id=\"0x%08x\"/>%n", e.getKey(), e.getValue()));
        }
      }
    }
    Files.writeString(Path.of(args[2]), out.append("</resources>\n").toString());
  }
}
