// The Android part of the Maven build, run by maven-antrun-plugin in generate-sources (see pom.xml):
//  1. unpacks every AAR that Maven resolved (lists from dependency:build-classpath), puts the
//     classes of classes.jar (and libs/*.jar) into target/classes (compile scope) or
//     target/test-classes (test scope only), so javac, kotlinc and surefire all see them;
//  2. turns the API 35 framework resources inside Robolectric's android-all jar into an apk that
//     Debian's aapt2 (Android 10) can read (see FrameworkRes below) and links against it;
//  3. aapt2-compiles the AARs' res/ (after expanding <macro>s, which aapt2 10 does not know) and
//     src/main/res, links them with src/main/AndroidManifest.xml into target/android/resources.ap_,
//     honouring res/values/public.xml ids;
//  4. writes R.java for the app package (all resources) and, from each AAR's R.txt, an R.java
//     for each library package (its own symbols, final ids), and compiles them into target/classes;
//  5. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
//
// Usage: java build/AndroidResources.java key=value ...  (keys: see main)
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidResources {
  static Map<String, String> opt = new HashMap<>();
  static Path out;
  static long t0 = System.nanoTime();

  static Path p(String key) { return Paths.get(Objects.requireNonNull(opt.get(key), key)); }

  public static void main(String[] args) throws Exception {
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    out = p("out");                               // target/android
    Path classes = p("classes"), testClasses = p("testClasses");
    String aapt2 = opt.getOrDefault("aapt2", "aapt2");
    Files.createDirectories(out);
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);

    // 1. AARs
    List<Path> mainAars = list(p("aarsMain")), testAars = new ArrayList<>(list(p("aarsTest")));
    testAars.removeAll(mainAars);
    List<Lib> libs = new ArrayList<>();
    for (Path aar : mainAars) libs.add(unpack(aar, classes));
    for (Path aar : testAars) unpack(aar, testClasses);
    log("unpacked " + mainAars.size() + " main + " + testAars.size() + " test AARs");

    // 2. framework resources (API 35, from android-all), cached by the jar's size+time
    Path fw = out.resolve("framework-res.apk");
    if (opt.containsKey("frameworkApk") && !opt.get("frameworkApk").isBlank()) {
      fw = p("frameworkApk"); // e.g. Debian's API 29 /usr/share/android-framework-res/framework-res.apk
    } else {
      Path androidAll = p("androidAll");
      if (!upToDate(fw, androidAll)) { FrameworkRes.convert(androidAll, fw); stamp(fw, androidAll); }
    }
    log("framework resources: " + fw);

    // 3. compile resources (libraries cached by AAR stamp), then link
    Path compiled = out.resolve("compiled");
    Files.createDirectories(compiled);
    List<Path> flats = new ArrayList<>();
    for (Lib lib : libs) {
      if (!lib.hasRes) continue;
      Path z = compiled.resolve(lib.name + ".zip");
      if (!upToDate(z, lib.aar)) {
        expandMacros(lib.dir.resolve("res"));
        run(aapt2, "compile", "--dir", lib.dir.resolve("res").toString(), "-o", z.toString());
        stamp(z, lib.aar);
      }
      flats.add(z);
    }
    Path appRes = p("res"), appZip = compiled.resolve("app.zip");
    Files.deleteIfExists(appZip);
    run(aapt2, "compile", "--dir", appRes.toString(), "-o", appZip.toString());
    log("aapt2 compile done");
    Path gen = out.resolve("gen");
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", out.resolve("resources.ap_").toString(),
        "--manifest", p("manifest").toString(), "-I", fw.toString(), "--auto-add-overlay",
        "--java", gen.toString(), "--output-text-symbols", out.resolve("R.txt").toString()));
    // overlay semantics: the last -R wins, so lowest priority first: libraries from the bottom of
    // the dependency graph up (reverse of Maven's class path order), the app's own res last
    List<Path> rev = new ArrayList<>(flats);
    Collections.reverse(rev);
    for (Path z : rev) { link.add("-R"); link.add(z.toString()); }
    link.add("-R"); link.add(appZip.toString());
    if (opt.containsKey("assets") && Files.isDirectory(p("assets"))) { link.add("-A"); link.add(p("assets").toString()); }
    if (opt.containsKey("pinnedR")) { link.add("--stable-ids"); link.add(writeStableIds(opt.get("pinnedR"), manifestPackage(p("manifest"))).toString()); }
    run(link.toArray(new String[0]));
    log("aapt2 link done: " + out.resolve("resources.ap_"));

    // 4. R classes: the app's from aapt2, one per library package from its R.txt
    Map<String, String> finalSymbols = readSymbols(out.resolve("R.txt"));
    Set<String> appPkgs = new HashSet<>();
    try (Stream<Path> s = Files.walk(gen)) { s.filter(f -> f.toString().endsWith("R.java")).forEach(f -> appPkgs.add(gen.relativize(f.getParent()).toString().replace('/', '.'))); }
    Map<String, Set<String>> pkgSymbols = new TreeMap<>();
    for (Lib lib : libs) {
      Path rtxt = lib.dir.resolve("R.txt");
      if (lib.pkg == null || appPkgs.contains(lib.pkg) || !Files.exists(rtxt)) continue;
      Set<String> keys = readSymbols(rtxt).keySet();
      if (!keys.isEmpty()) pkgSymbols.computeIfAbsent(lib.pkg, k -> new TreeSet<>()).addAll(keys);
    }
    for (Map.Entry<String, Set<String>> e : pkgSymbols.entrySet()) writeR(gen, e.getKey(), e.getValue(), finalSymbols);
    compileR(gen, classes);
    log("R classes: app " + appPkgs + " + " + pkgSymbols.size() + " library packages");

    // 5. Robolectric: where the resources apk, the manifest and the R package are
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "# written by build/AndroidResources.java\n"
        + "android_merged_manifest=" + p("manifest").toAbsolutePath() + "\n"
        + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
        + "android_custom_package=" + appPkgs.iterator().next() + "\n"
        + (opt.containsKey("assets") ? "android_merged_assets=" + p("assets").toAbsolutePath() + "\n" : ""));
    log("done");
  }

  // Stable ids from the first commit's R$<type>.java files (a folder: all of its R$*.java but
  // R$styleable, whose arrays are not ids; or single files): "pkg:type/name = 0x7fTTEEEE" lines for
  // aapt2 --stable-ids, so that each of those resources, once it exists, keeps the id the code knows.
  // A .txt file adds such lines as they are: the pins of literal ids that no R$ file names.
  static Path writeStableIds(String paths, String pkg) throws IOException {
    List<Path> files = new ArrayList<>();
    List<String> extra = new ArrayList<>(); // lines of a .txt file: pins that no R$ file holds
    for (String s : paths.split(":")) {
      Path f = Paths.get(s);
      if (f.toString().endsWith(".txt")) { if (Files.exists(f)) extra.addAll(Files.readAllLines(f)); }
      else if (Files.isDirectory(f)) try (Stream<Path> l = Files.list(f)) {
        l.filter(x -> x.getFileName().toString().matches("R\\$\\w+\\.java") && !x.getFileName().toString().equals("R$styleable.java")).sorted().forEach(files::add);
      } else files.add(f);
    }
    Pattern field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+|-?\\d+);");
    StringBuilder sb = new StringBuilder();
    for (Path f : files) {
      String type = f.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
      Matcher m = field.matcher(Files.readString(f));
      while (m.find()) sb.append(String.format("%s:%s/%s = 0x%08x%n", pkg, type, m.group(1), Long.decode(m.group(2)).intValue()));
    }
    for (String l : extra) if (!l.isBlank() && !l.startsWith("#")) sb.append(l.trim()).append('\n');
    Path ids = out.resolve("stable-ids.txt");
    Files.writeString(ids, sb);
    return ids;
  }

  static String manifestPackage(Path man) throws IOException {
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(man));
    if (!m.find()) throw new IllegalStateException("no package in " + man);
    return m.group(1);
  }

  static void log(String s) { System.out.printf("[android-res %5.1fs] %s%n", (System.nanoTime() - t0) / 1e9, s); }

  static List<Path> list(Path f) throws IOException {
    List<Path> r = new ArrayList<>();
    if (!Files.exists(f)) return r;
    for (String s : Files.readString(f).trim().split("[:\n]")) if (!s.isBlank()) r.add(Paths.get(s.trim()));
    return r;
  }

  static class Lib { Path aar, dir; String name, pkg; boolean hasRes; }

  static Lib unpack(Path aar, Path classesDir) throws IOException {
    Lib lib = new Lib();
    lib.aar = aar;
    lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    lib.dir = out.resolve("aars").resolve(lib.name);
    Path st = lib.dir.resolve(".stamp");
    if (!upToDate(st, aar)) {
      deleteTree(lib.dir);
      Files.createDirectories(lib.dir);
      unzip(Files.readAllBytes(aar), lib.dir, n -> true);
      stamp(st, aar);
    }
    // classes: every build (cheap), so a wiped target/classes never misses them
    Path cj = lib.dir.resolve("classes.jar");
    if (Files.exists(cj)) unzip(Files.readAllBytes(cj), classesDir, AndroidResources::isClassFile);
    Path libsDir = lib.dir.resolve("libs");
    if (Files.isDirectory(libsDir))
      try (Stream<Path> s = Files.list(libsDir)) {
        for (Path j : s.filter(f -> f.toString().endsWith(".jar")).toList()) unzip(Files.readAllBytes(j), classesDir, AndroidResources::isClassFile);
      }
    Path man = lib.dir.resolve("AndroidManifest.xml");
    if (Files.exists(man)) {
      Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(man));
      if (m.find()) lib.pkg = m.group(1);
    }
    Path res = lib.dir.resolve("res");
    try (Stream<Path> s = Files.isDirectory(res) ? Files.walk(res) : Stream.empty()) { lib.hasRes = s.anyMatch(Files::isRegularFile); }
    return lib;
  }

  // classes and Kotlin module metadata; skip signatures and manifests
  static boolean isClassFile(String n) {
    return n.endsWith(".class") || n.endsWith(".kotlin_module") || n.endsWith(".kotlin_builtins")
        || (n.startsWith("META-INF/services/"));
  }

  interface NameFilter { boolean accept(String n); }

  static void unzip(byte[] zip, Path dest, NameFilter f) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(zip))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.accept(e.getName())) continue;
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) continue;
        Files.createDirectories(t.getParent());
        Files.write(t, z.readAllBytes());
      }
    }
  }

  static boolean upToDate(Path target, Path src) throws IOException {
    Path st = target.resolveSibling(target.getFileName() + ".src");
    return Files.exists(target) && Files.exists(st) && Files.readString(st).equals(sig(src));
  }

  static void stamp(Path target, Path src) throws IOException {
    if (!Files.exists(target)) Files.writeString(target, "");
    Files.writeString(target.resolveSibling(target.getFileName() + ".src"), sig(src));
  }

  static String sig(Path f) throws IOException { return f.toAbsolutePath() + " " + Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis(); }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f); }
  }

  static void run(String... cmd) throws Exception {
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + cmd[0] + " (Debian: apt-get install -y aapt)", e);
    }
    String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // aapt2 10 warns once about a chunk type of the API 35 table that it skips; keep the rest
    String shown = o.lines().filter(l -> !l.contains("Unknown chunk type '200'")).collect(Collectors.joining("\n"));
    if (!shown.isBlank()) System.out.println(shown);
    if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
  }

  // aapt2 10 predates <macro> (aapt2 of Android 12): inline @macro/x references, drop the macros.
  static void expandMacros(Path res) throws IOException {
    Map<String, String> macros = new HashMap<>();
    Pattern mp = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).toList(); }
    for (Path f : xmls) {
      String t = Files.readString(f);
      if (!t.contains("<macro")) continue;
      Matcher m = mp.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(f, mp.matcher(t).replaceAll(""));
    }
    if (macros.isEmpty()) return;
    Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path f : xmls) {
      String t = Files.readString(f);
      if (!t.contains("@macro/")) continue;
      for (int i = 0; i < 5 && t.contains("@macro/"); i++)
        t = ref.matcher(t).replaceAll(r -> Matcher.quoteReplacement(Objects.requireNonNull(macros.get(r.group(1)), r.group())));
      Files.writeString(f, t);
    }
  }

  // R.txt: "int type name value" / "int[] styleable name { a, b }"; key "type name"
  static Map<String, String> readSymbols(Path f) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String l : Files.readAllLines(f)) {
      String[] t = l.trim().split("\\s+", 4);
      if (t.length < 3) continue;
      m.put(t[1] + " " + t[2], l.trim());
    }
    return m;
  }

  static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> fin) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    int missing = 0;
    for (String k : keys) {
      String line = fin.get(k);
      if (line == null) { missing++; continue; }
      String[] t = line.split("\\s+", 4);
      StringBuilder sb = types.computeIfAbsent(t[1], x -> new StringBuilder());
      if (t[0].equals("int[]")) sb.append("    public static final int[] ").append(t[2]).append(" = ").append(t[3]).append(";\n");
      else sb.append("    public static final int ").append(t[2]).append(" = ").append(t[3]).append(";\n");
    }
    StringBuilder java = new StringBuilder("/* generated by build/AndroidResources.java */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : types.entrySet())
      java.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    java.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, java);
    if (missing > 0) System.out.println("  " + pkg + ": " + missing + " symbols of its R.txt are not in the linked table");
  }

  static void compileR(Path gen, Path classes) throws IOException {
    List<File> srcs;
    try (Stream<Path> s = Files.walk(gen)) { srcs = s.filter(f -> f.toString().endsWith(".java")).map(Path::toFile).toList(); }
    JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
    try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
      boolean ok = jc.getTask(null, fm, null, List.of("-d", classes.toString(), "--release", "17", "-nowarn", "-encoding", "UTF-8"),
          null, fm.getJavaFileObjectsFromFiles(srcs)).call();
      if (!ok) throw new IllegalStateException("javac failed on generated R classes");
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Makes a framework-res apk that Debian's aapt/aapt2 (Android 10 tools) can read, out of the
  // resources.arsc that Robolectric's android-all jar carries (the real API 35 framework resources).
  // Android 14+ writes resource type chunks with 16-bit entry offsets (ResTable_type FLAG_OFFSET16)
  // and compact entries (ResTable_entry FLAG_COMPACT); the Android 10 parser knows neither and fails
  // ("ResTable_entry ... is beyond type chunk data"). This rewrites every such type chunk into the
  // classic layout (32-bit offsets, full entries); everything else is copied byte for byte.
  static class FrameworkRes {

    static final int RES_TABLE_TYPE = 0x0002, RES_TABLE_PACKAGE_TYPE = 0x0200, RES_TABLE_TYPE_TYPE = 0x0201, RES_TABLE_TYPE_SPEC_TYPE = 0x0202;
    static final int FLAG_SPARSE = 0x01, FLAG_OFFSET16 = 0x02;
    static final int ENTRY_FLAG_COMPLEX = 0x0001, ENTRY_FLAG_COMPACT = 0x0008;
    static int converted, compactExpanded;

    static void convert(Path jar, Path out) throws Exception {
      byte[] arsc = null, manifest = null;
      try (ZipFile z = new ZipFile(jar.toFile())) {
        arsc = z.getInputStream(z.getEntry("resources.arsc")).readAllBytes();
        manifest = z.getInputStream(z.getEntry("AndroidManifest.xml")).readAllBytes();
      }
      byte[] fixed = convertTable(arsc);
      Files.createDirectories(out.toAbsolutePath().getParent());
      try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
        put(zo, "AndroidManifest.xml", manifest);
        put(zo, "resources.arsc", fixed);
      }
      System.out.println("framework resources: " + arsc.length + " -> " + fixed.length + " bytes, " + converted
          + " type chunks converted, " + compactExpanded + " compact entries expanded: " + out);
    }

    static void put(ZipOutputStream zo, String name, byte[] data) throws IOException {
      ZipEntry e = new ZipEntry(name);
      e.setMethod(ZipEntry.STORED);
      e.setSize(data.length);
      CRC32 crc = new CRC32();
      crc.update(data);
      e.setCrc(crc.getValue());
      zo.putNextEntry(e);
      zo.write(data);
      zo.closeEntry();
    }

    static ByteBuffer le(byte[] b) { return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN); }

    static byte[] convertTable(byte[] a) throws IOException {
      ByteBuffer b = le(a);
      if (b.getShort(0) != RES_TABLE_TYPE) throw new IOException("not a resource table");
      int headerSize = b.getShort(2) & 0xffff;
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      int pos = headerSize;
      while (pos < a.length) {
        int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
        byte[] chunk = Arrays.copyOfRange(a, pos, pos + size);
        body.write(type == RES_TABLE_PACKAGE_TYPE ? convertPackage(chunk) : chunk);
        pos += size;
      }
      byte[] h = Arrays.copyOf(a, headerSize);
      le(h).putInt(4, headerSize + body.size());
      return concat(h, body.toByteArray());
    }

    static byte[] convertPackage(byte[] a) throws IOException {
      ByteBuffer b = le(a);
      int headerSize = b.getShort(2) & 0xffff;
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      int pos = headerSize;
      int[] specCount = new int[256]; // entries of each type, from its ResTable_typeSpec
      while (pos < a.length) {
        int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
        byte[] chunk = Arrays.copyOfRange(a, pos, pos + size);
        if (type == RES_TABLE_TYPE_SPEC_TYPE) specCount[chunk[8] & 0xff] = le(chunk).getInt(12);
        body.write(type == RES_TABLE_TYPE_TYPE ? convertType(chunk, specCount[chunk[8] & 0xff]) : chunk);
        pos += size;
      }
      byte[] h = Arrays.copyOf(a, headerSize);
      le(h).putInt(4, headerSize + body.size());
      return concat(h, body.toByteArray());
    }

    // ResTable_type: header(8) id(1) flags(1) reserved(2) entryCount(4) entriesStart(4) config(...)
    // Sparse chunks (uint16 index, uint16 offset/4 pairs) become dense ones of specCount offsets: aapt2 10
    // crashes on sparse chunks (e.g. on any @android:drawable reference).
    static byte[] convertType(byte[] a, int specCount) {
      ByteBuffer b = le(a);
      int headerSize = b.getShort(2) & 0xffff;
      int flags = a[9] & 0xff;
      int entryCount = b.getInt(12), entriesStart = b.getInt(16);
      if ((flags & (FLAG_SPARSE | FLAG_OFFSET16)) == 0 && !hasCompact(b, headerSize, entryCount, entriesStart, false)) return a;
      converted++;
      // Read every entry (index -> bytes in classic form).
      List<int[]> idx = new ArrayList<>(); // {entryIndex, offset}
      for (int i = 0; i < entryCount; i++) {
        int off;
        if ((flags & FLAG_SPARSE) != 0) {
          int p = headerSize + i * 4;
          idx.add(new int[] {b.getShort(p) & 0xffff, (b.getShort(p + 2) & 0xffff) * 4});
          continue;
        } else if ((flags & FLAG_OFFSET16) != 0) {
          int v = b.getShort(headerSize + i * 2) & 0xffff;
          off = v == 0xffff ? -1 : v * 4;
        } else {
          off = b.getInt(headerSize + i * 4);
        }
        idx.add(new int[] {i, off});
      }
      ByteArrayOutputStream entries = new ByteArrayOutputStream();
      int count = (flags & FLAG_SPARSE) != 0 ? specCount : entryCount;
      int[] newOff = new int[count];
      Arrays.fill(newOff, -1);
      for (int[] e : idx) {
        if (e[1] < 0) continue;
        newOff[e[0]] = entries.size();
        entries.writeBytes(entryBytes(b, entriesStart + e[1]));
      }
      int newEntriesStart = headerSize + count * 4;
      byte[] out = new byte[newEntriesStart + entries.size()];
      System.arraycopy(a, 0, out, 0, headerSize);
      ByteBuffer o = le(out);
      o.putInt(4, out.length);
      out[9] = (byte) (flags & ~(FLAG_OFFSET16 | FLAG_SPARSE));
      o.putInt(12, count);
      o.putInt(16, newEntriesStart);
      for (int k = 0; k < count; k++) o.putInt(headerSize + k * 4, newOff[k]);
      System.arraycopy(entries.toByteArray(), 0, out, newEntriesStart, entries.size());
      return out;
    }

    static boolean hasCompact(ByteBuffer b, int headerSize, int entryCount, int entriesStart, boolean sparse) {
      int flags = b.get(9) & 0xff;
      for (int i = 0; i < entryCount; i++) {
        int off;
        if (sparse) off = (b.getShort(headerSize + i * 4 + 2) & 0xffff) * 4;
        else if ((flags & FLAG_OFFSET16) != 0) { int v = b.getShort(headerSize + i * 2) & 0xffff; off = v == 0xffff ? -1 : v * 4; }
        else off = b.getInt(headerSize + i * 4);
        if (off >= 0 && (b.getShort(entriesStart + off + 2) & ENTRY_FLAG_COMPACT) != 0) return true;
      }
      return false;
    }

    // One entry in classic form: ResTable_entry{size, flags, key} + Res_value, or a map entry + maps.
    static byte[] entryBytes(ByteBuffer b, int p) {
      int size = b.getShort(p) & 0xffff, flags = b.getShort(p + 2) & 0xffff;
      if ((flags & ENTRY_FLAG_COMPACT) != 0) {
        // compact: uint16 key, uint16 flags (data type in high byte), uint32 data
        compactExpanded++;
        int key = size, dataType = (flags >> 8) & 0xff, data = b.getInt(p + 4);
        ByteBuffer e = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        e.putShort((short) 8).putShort((short) (flags & 0x00ff & ~ENTRY_FLAG_COMPACT)).putInt(key);
        e.putShort((short) 8).put((byte) 0).put((byte) dataType).putInt(data);
        return e.array();
      }
      int len;
      if ((flags & ENTRY_FLAG_COMPLEX) != 0) {
        int count = b.getInt(p + 12); // ResTable_map_entry: size flags key parent count
        len = size + count * 12;
      } else {
        len = size + 8; // + Res_value
      }
      byte[] r = new byte[len];
      b.get(p, r);
      return r;
    }

    static byte[] concat(byte[] x, byte[] y) {
      byte[] r = Arrays.copyOf(x, x.length + y.length);
      System.arraycopy(y, 0, r, x.length, y.length);
      return r;
    }

  }
}
