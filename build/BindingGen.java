// Makes the data-binding classes that a data-binding build would generate: for each layout that a
// DataBinderMapperImpl names, XBinding (its views as fields) and XBindingImpl, unless src/main/java
// holds that class already; and a ViewBinding class for each other layout that such a layout includes.
// Usage: java build/BindingGen.java <src/main/java> <src/main/res> <out dir>
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Everything here is static and filled in order: main fills mapped and existing before the first
 * generate call, and generate then reads both, adding each ViewBinding it writes to existing.
 */
public class BindingGen {
    static final String R = "com.caldatra.sensor.R";
    /**
     * Each pair is a mapper source path under the source root and the package its binding classes
     * go in. Because main uses putIfAbsent, a layout named by two mappers keeps the package of the
     * earlier row.
     */
    static final String[][] MODULES = {
        {"com/caldatra/DataBinderMapperImpl.java", "com.caldatra.databinding"},
        {"com/caldatra/base/DataBinderMapperImpl.java", "com.caldatra.base.databinding"},
        {"com/caldatra/spirit/DataBinderMapperImpl.java", "com.caldatra.spirit.databinding"}};
    /**
     * Its insertion order is the order main generates in, and collect uses it to tell a data-bound
     * include (a key here) from a plain one.
     */
    static final Map<String, String> mapped = new LinkedHashMap<>(); // layout -> package
    /**
     * Dotted names of classes already in the source tree, plus each ViewBinding as it is written;
     * a name found here is never written again.
     */
    static final Set<String> existing = new HashSet<>();
    static Path res, out;

    public static void main(String[] args) throws Exception {
        Path src = Path.of(args[0]);
        res = Path.of(args[1]);
        out = Path.of(args[2]);
        // Group 1 captures the layout name whether or not R carries its package prefix; for
        // example ".put(R.layout.item_row," yields item_row.
        Pattern put = Pattern.compile("\\.put\\((?:com\\.caldatra\\.sensor\\.)?R\\.layout\\.(\\w+),");
        for (String[] m : MODULES) {
            // Each mapper file is read whole, and a missing one stops the run with the exception
            // from Files.readString before anything is written.
            Matcher matcher = put.matcher(Files.readString(src.resolve(m[0])));
            while (matcher.find()) mapped.putIfAbsent(matcher.group(1), m[1]);
        }
        // Turns each source path into a dotted class name; for example a/b/FooBinding.kt becomes
        // a.b.FooBinding, and Java and Kotlin files count alike.
        try (Stream<Path> files = Files.walk(src)) {
            files.map(p -> src.relativize(p).toString()).filter(p -> p.endsWith(".java") || p.endsWith(".kt"))
                .forEach(p -> existing.add(p.substring(0, p.lastIndexOf('.')).replace('/', '.')));
        }
        // Only mapped layouts start generation, and other layouts are reached only through
        // includes. A mapped layout with no file is reported on stderr and skipped.
        for (Map.Entry<String, String> e : mapped.entrySet()) {
            if (Files.exists(layoutFile(e.getKey()))) generate(e.getKey(), e.getValue(), true);
            else System.err.println("BindingGen: no layout " + e.getKey());
        }
    }

    static Path layoutFile(String layout) {
        return res.resolve("layout/" + layout + ".xml");
    }

    /**
     * Splits on underscores and capitalises each piece, so activity_main becomes ActivityMain;
     * empty pieces from doubled underscores are dropped.
     */
    static String pascal(String name) {
        StringBuilder b = new StringBuilder();
        for (String part : name.split("_")) if (!part.isEmpty()) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return b.toString();
    }

    /**
     * Keeps the first piece as written, so tv_user_name becomes tvUserName, while a leading
     * underscore gives an empty first piece, so _name becomes Name.
     */
    static String field(String id) {
        String[] parts = id.split("_");
        StringBuilder b = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) if (!parts[i].isEmpty()) b.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
        return b.toString();
    }

    /**
     * A dotted tag is taken as a full class name. The listed bare tags map to android.view or
     * android.webkit, and any other bare tag, such as Button, is placed in android.widget.
     */
    static String viewType(String tag) {
        if (tag.contains(".")) return tag;
        switch (tag) {
            case "View": case "SurfaceView": case "TextureView": case "ViewStub": return "android.view." + tag;
            case "WebView": return "android.webkit.WebView";
            default: return "android.widget." + tag;
        }
    }

    static String id(Element e) {
        String id = e.getAttribute("android:id");
        // Keeps what follows the first slash, so @+id/title gives title. A missing attribute reads
        // as an empty string and yields null, which callers take to mean no slot.
        return id.isEmpty() ? null : id.substring(id.indexOf('/') + 1);
    }

    /** A view slot: its field, type and how the Impl turns bindings[slot] into the field. */
    record Slot(String field, String type, String id, String include, boolean dataBound) {}

    /**
     * Walks children depth first in document order and adds a slot for each element with an id,
     * parent before children; that order becomes the Impl's bindings indices, so changing the walk
     * renumbers every view.
     */
    static void collect(Element e, List<Slot> slots, String pkg) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element c = (Element) n;
            String id = id(c);
            if (c.getTagName().equals("include")) {
                String layout = c.getAttribute("layout").replace("@layout/", "");
                boolean bound = mapped.containsKey(layout);
                // A mapped layout's binding sits in that layout's module package; any other
                // included layout gets a ViewBinding in the current package, so row_head included
                // from package p becomes p.RowHeadBinding.
                String type = (bound ? mapped.get(layout) : pkg) + "." + pascal(layout) + "Binding";
                // Runs even for an include with no id, so every plain included layout gets its
                // class although no field refers to it.
                if (!bound) findOrGenerate(layout, pkg);
                if (id != null) slots.add(new Slot(field(id), type, id, layout, bound));
            } else {
                if (id != null) slots.add(new Slot(field(id), viewType(c.getTagName()), id, null, false));
                collect(c, slots, pkg);
            }
        }
    }

    /**
     * Wraps checked exceptions because collect, its caller, declares none; a parse or write
     * failure ends the run as a RuntimeException.
     */
    static void findOrGenerate(String layout, String pkg) {
        try {
            // With the name added to existing after writing, this check makes a layout included
            // from several places generate only once per package.
            if (!existing.contains(pkg + "." + pascal(layout) + "Binding")) generate(layout, pkg, false);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    static void generate(String layout, String pkg, boolean dataBound) throws Exception {
        String name = pascal(layout) + "Binding";
        // The factory is not namespace-aware by default, so attributes are matched by their
        // literal prefixed names such as android:id.
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(layoutFile(layout).toFile()).getDocumentElement();
        List<Slot> slots = new ArrayList<>();
        String rootId = id(root);
        String rootType = viewType(root.getTagName());
        collect(root, slots, pkg);
        if (!dataBound) {
            writeViewBinding(pkg, name, rootType, slots);
            existing.add(pkg + "." + name);
            return;
        }
        List<Slot> fields = new ArrayList<>();
        // A root with an id becomes the first field and, having no entry in slotOf, reads
        // bindings[0]; a root without an id is kept in the Impl as mboundView0 instead.
        if (rootId != null) fields.add(new Slot(field(rootId), rootType, rootId, null, false));
        fields.addAll(slots);
        // Binding and Impl are checked separately, so a hand-written abstract Binding can still
        // get a generated Impl, and the reverse.
        if (!existing.contains(pkg + "." + name)) writeBinding(pkg, name, fields);
        if (!existing.contains(pkg + "." + name + "Impl")) writeImpl(pkg, name, rootId == null ? rootType : null, slots, fields);
    }

    static void write(String pkg, String name, String text) throws IOException {
        Path file = out.resolve(pkg.replace('.', '/') + "/" + name + ".java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "package " + pkg + ";\n\n" + text);
    }

    /**
     * One public final field per slot and a constructor taking them in list order; writeImpl
     * builds its super arguments in the same order.
     */
    static void writeBinding(String pkg, String name, List<Slot> fields) throws IOException {
        StringBuilder b = new StringBuilder("public abstract class " + name + " extends androidx.databinding.ViewDataBinding {\n");
        StringBuilder params = new StringBuilder(), sets = new StringBuilder();
        for (Slot s : fields) {
            b.append("  public final ").append(s.type).append(' ').append(s.field).append(";\n");
            params.append(", ").append(s.type).append(' ').append(s.field);
            sets.append("    this.").append(s.field).append(" = ").append(s.field).append(";\n");
        }
        b.append("\n  protected ").append(name).append("(Object component, android.view.View root, int localFieldCount").append(params)
            .append(") {\n    super(component, root, localFieldCount);\n").append(sets).append("  }\n}\n");
        write(pkg, name, b.toString());
    }

    /**
     * Slots are numbered from 1 in collect order, 0 being the root, and count ends one past the
     * last slot as the size given to mapBindings; two slots get 1 and 2, and count is 3.
     */
    static void writeImpl(String pkg, String name, String boundRootType, List<Slot> slots, List<Slot> fields) throws IOException {
        List<Slot> includes = new ArrayList<>();
        StringBuilder statics = new StringBuilder("    sViewsWithIds = new android.util.SparseIntArray();\n");
        StringBuilder incLayouts = new StringBuilder(), incSlots = new StringBuilder(), incIds = new StringBuilder();
        int count = 1;
        Map<Slot, Integer> slotOf = new HashMap<>();
        for (Slot s : slots) {
            slotOf.put(s, count);
            // Data-bound includes are not put in sViewsWithIds; each records its layout name, slot
            // index and layout constant under the root's index 0.
            if (s.dataBound) {
                includes.add(s);
                String sep = incLayouts.length() == 0 ? "" : ", ";
                incLayouts.append(sep).append('"').append(s.include).append('"');
                incSlots.append(sep).append(count);
                incIds.append(sep).append(R).append(".layout.").append(s.include);
            } else {
                statics.append("    sViewsWithIds.put(").append(R).append(".id.").append(s.id).append(", ").append(count).append(");\n");
            }
            count++;
        }
        String incs = includes.isEmpty() ? "    sIncludes = null;\n"
            : "    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(" + count + ");\n    sIncludes.setIncludes(0, new String[] {"
              + incLayouts + "}, new int[] {" + incSlots + "}, new int[] {" + incIds + "});\n";
        StringBuilder args = new StringBuilder();
        for (Slot f : fields) {
            Integer k = slotOf.get(f);
            String v = "bindings[" + (k == null ? 0 : k) + "]";
            // A plain include's entry is a View passed through its generated bind, staying null
            // when absent; every other entry is cast straight to its field type.
            if (f.include != null && !f.dataBound) args.append(", ").append(v).append(" != null ? ").append(f.type).append(".bind((android.view.View) ").append(v).append(") : null");
            else args.append(", (").append(f.type).append(") ").append(v);
        }
        StringBuilder inv = new StringBuilder(), pend = new StringBuilder(), owner = new StringBuilder(), exec = new StringBuilder(), contain = new StringBuilder();
        // Each data-bound include receives the parent's invalidation, pending check, lifecycle
        // owner and execution, and is registered as contained in the constructor.
        for (Slot s : includes) {
            inv.append("    ").append(s.field).append(".invalidateAll();\n");
            pend.append("    if (").append(s.field).append(".hasPendingBindings()) return true;\n");
            owner.append("    ").append(s.field).append(".setLifecycleOwner(owner);\n");
            exec.append("    executeBindingsOn(").append(s.field).append(");\n");
            contain.append("    setContainedBinding(").append(s.field).append(");\n");
        }
        String c = "androidx.databinding.DataBindingComponent";
        // The localFieldCount passed to super is the number of data-bound includes. mDirtyFlags
        // starts at -1, so the binding counts as pending until executeBindings clears it, and
        // setVariable accepts any variable by returning true.
        String text = "public class " + name + "Impl extends " + name + " {\n"
            + "  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;\n"
            + "  private static final android.util.SparseIntArray sViewsWithIds;\n  static {\n" + incs + statics + "  }\n"
            + (boundRootType == null ? "" : "  private final " + boundRootType + " mboundView0;\n")
            + "  private long mDirtyFlags = -1;\n\n"
            + "  public " + name + "Impl(" + c + " component, android.view.View root) {\n"
            + "    this(component, root, mapBindings(component, root, " + count + ", sIncludes, sViewsWithIds));\n  }\n\n"
            + "  private " + name + "Impl(" + c + " component, android.view.View root, Object[] bindings) {\n"
            + "    super(component, root, " + includes.size() + args + ");\n"
            + (boundRootType == null ? "" : "    this.mboundView0 = (" + boundRootType + ") bindings[0];\n")
            + contain + "    setRootTag(root);\n    invalidateAll();\n  }\n\n"
            + "  @Override\n  public void invalidateAll() {\n    synchronized (this) {\n      mDirtyFlags = 1L;\n    }\n" + inv + "    requestRebind();\n  }\n\n"
            + "  @Override\n  public boolean hasPendingBindings() {\n    synchronized (this) {\n      if (mDirtyFlags != 0) return true;\n    }\n" + pend + "    return false;\n  }\n\n"
            + "  @Override\n  public boolean setVariable(int variableId, Object variable) {\n    return true;\n  }\n\n"
            + "  @Override\n  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {\n    super.setLifecycleOwner(owner);\n" + owner + "  }\n\n"
            + "  @Override\n  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n    return false;\n  }\n\n"
            + "  @Override\n  protected void executeBindings() {\n    synchronized (this) {\n      mDirtyFlags = 0;\n    }\n" + exec + "  }\n}\n";
        write(pkg, name + "Impl", text);
    }

    static void writeViewBinding(String pkg, String name, String rootType, List<Slot> slots) throws IOException {
        StringBuilder b = new StringBuilder("public final class " + name + " implements androidx.viewbinding.ViewBinding {\n  public final " + rootType + " rootView;\n");
        StringBuilder finds = new StringBuilder();
        for (Slot s : slots) {
            b.append("  public final ").append(s.type).append(' ').append(s.field).append(";\n");
            String found = "root.findViewById(" + R + ".id." + s.id + ")";
            // Data-bound includes go through DataBindingUtil.bind, plain includes through their
            // generated bind, and plain views are cast to their tag's type.
            finds.append("    this.").append(s.field).append(" = ")
                .append(s.dataBound ? "androidx.databinding.DataBindingUtil.bind(" + found + ")"
                    : s.include != null ? s.type + ".bind(" + found + ")" : "(" + s.type + ") " + found).append(";\n");
        }
        // bind casts the given view to the root type, so a view of another type throws
        // ClassCastException.
        b.append("\n  private ").append(name).append("(").append(rootType).append(" root) {\n    this.rootView = root;\n").append(finds).append("  }\n\n")
            .append("  @Override\n  public ").append(rootType).append(" getRoot() {\n    return rootView;\n  }\n\n")
            .append("  public static ").append(name).append(" bind(android.view.View root) {\n    return new ").append(name).append("((").append(rootType).append(") root);\n  }\n}\n");
        write(pkg, name, b.toString());
    }
}
