/*
 * Exchanges resource types 0x01 and 0x03 of package 0x7f in place. main patches the resources.arsc
 * and binary XML entries inside the package file, then the R sources and R.txt as text. swap is
 * the one id mapping. The patch methods walk the little-endian chunk trees and hand each id, typed
 * value or type id byte to swapAt, swapValue or swapTypeId, changing the byte arrays in place.
 */
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build tool: exchanges the resource type ids 0x01 and 0x03 of package 0x7f in a compiled resource
 * package, in the R sources and in R.txt. aapt v1 requires attr to be type 1, while the kept R
 * classes have anim at 0x7f01 and attr at 0x7f03; the resources are compiled with the two exchanged,
 * then exchanged back here. Chunk layouts are those of AOSP's ResourceTypes.h.
 *
 * Usage: java SwapTypes.java resources.apk generated-r-dir R.txt
 */
public class SwapTypes {

    /**
     * Example: 0x7f010005 has top half 0x7f01 and becomes 0x7f030005, and 0x7f030005 maps back.
     * Ids such as 0x01010000 or 0x7f020001 come back unchanged.
     */
    static int swap(int ref) {
        int type = ref >>> 16;
        if (type == 0x7f01) return 0x7f030000 | (ref & 0xffff);
        if (type == 0x7f03) return 0x7f010000 | (ref & 0xffff);
        return ref;
    }

    static void swapAt(ByteBuffer b, int pos) {
        b.putInt(pos, swap(b.getInt(pos)));
    }

    /** A Res_value at pos: data type at +3, data at +4; references and attributes are swapped. */
    static void swapValue(ByteBuffer b, int pos) {
        int dataType = b.get(pos + 3) & 0xff;
        // Codes 1, 2, 7 and 8 are the plain and dynamic reference and attribute kinds. Every other
        // kind holds a value rather than an id, so an integer that happens to read 0x7f010000
        // stays as it is.
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) swapAt(b, pos + 4);
    }

    static void swapTypeId(ByteBuffer b, int chunk) {
        int id = b.get(chunk + 8) & 0xff;
        // The id byte is at +8 in both type spec and type chunks; 4 - id maps 1 to 3 and 3 to 1.
        if (id == 1 || id == 3) b.put(chunk + 8, (byte) (4 - id));
    }

    static byte[] patchArsc(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Starts at the table header's end and steps chunk by chunk by each size field; only the
        // package whose id at +8 is 0x7f is patched.
        int pos = b.getShort(2) & 0xffff;
        while (pos < data.length) {
            int type = b.getShort(pos) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) patchPackage(b, pos, size);
            pos += size;
        }
        return data;
    }

    static void patchPackage(ByteBuffer b, int pkg, int pkgSize) {
        // type names: name index = type id - 1, so the names of types 1 and 3 change places
        int typeStrings = pkg + b.getInt(pkg + 268);
        // The pool's array of 4 byte string offsets follows its header. Entries 0 and 2 name types
        // 1 and 3, so exchanging them swaps the names without moving any string data, and the pool
        // needs at least three strings.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 8));
        b.putInt(offsets + 8, first);
        int pos = pkg + (b.getShort(pkg + 2) & 0xffff);
        while (pos < pkg + pkgSize) {
            int type = b.getShort(pos) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0202) swapTypeId(b, pos);
            if (type == 0x0201) patchType(b, pos);
            pos += size;
        }
    }

    /**
     * Swaps the chunk's id byte, then visits each entry through the offset array after the header;
     * an offset of -1 marks an entry absent from this configuration.
     */
    static void patchType(ByteBuffer b, int chunk) {
        swapTypeId(b, chunk);
        int headerSize = b.getShort(chunk + 2) & 0xffff;
        int entryCount = b.getInt(chunk + 12);
        int entriesStart = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < entryCount; i++) {
            int offset = b.getInt(chunk + headerSize + 4 * i);
            if (offset == -1) continue;
            int entry = entriesStart + offset;
            int entrySize = b.getShort(entry) & 0xffff;
            int flags = b.getShort(entry + 2) & 0xffff;
            // Flag 0x0001 marks a map entry: a parent id at +8, a count at +12, then 12 byte items
            // of attribute id and typed value, both swapped. A style whose parent is 0x7f030002
            // ends with parent 0x7f010002.
            if ((flags & 0x0001) != 0) {
                swapAt(b, entry + 8);
                int count = b.getInt(entry + 12);
                for (int m = 0; m < count; m++) {
                    int map = entry + entrySize + 12 * m;
                    swapAt(b, map);
                    swapValue(b, map + 4);
                }
            } else {
                // A plain entry's single typed value follows its header.
                swapValue(b, entry + entrySize);
            }
        }
    }

    static byte[] patchXml(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Text XML, or anything shorter than a chunk header, comes back untouched.
        if (data.length < 8 || b.getShort(0) != 0x0003) return data;
        int pos = b.getShort(2) & 0xffff;
        while (pos < data.length) {
            int type = b.getShort(pos) & 0xffff;
            int headerSize = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // Each 4 byte word of the resource map is an attribute id.
                for (int p = pos + headerSize; p < pos + size; p += 4) swapAt(b, p);
            } else if (type == 0x0102) {
                // The element extension gives, at +8, +10 and +12, where the attributes start
                // relative to the extension, their stride and their count; each attribute's typed
                // value is 12 bytes in.
                int ext = pos + headerSize;
                int attributeStart = b.getShort(ext + 8) & 0xffff;
                int attributeSize = b.getShort(ext + 10) & 0xffff;
                int attributeCount = b.getShort(ext + 12) & 0xffff;
                for (int a = 0; a < attributeCount; a++) {
                    swapValue(b, ext + attributeStart + a * attributeSize + 12);
                }
            } else if (type == 0x0104) {
                // A text node's typed value follows its 4 byte string index.
                swapValue(b, pos + headerSize + 4);
            }
            pos += size;
        }
        return data;
    }

    static void patchApk(Path apk) throws IOException {
        Path out = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            Enumeration<? extends ZipEntry> entries = in.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                byte[] data = in.getInputStream(entry).readAllBytes();
                if (entry.getName().equals("resources.arsc")) data = patchArsc(data);
                else if (entry.getName().endsWith(".xml")) data = patchXml(data);
                ZipEntry copy = new ZipEntry(entry.getName());
                copy.setMethod(entry.getMethod());
                // Stored entries need their size and CRC set before putNextEntry, or
                // ZipOutputStream throws; deflated entries get them computed as they are written.
                if (entry.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                zip.putNextEntry(copy);
                zip.write(data);
                zip.closeEntry();
            }
        }
        // The original is replaced only once both archives have closed, so an exception earlier
        // leaves it unchanged.
        Files.move(out, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    static final Pattern ID = Pattern.compile("0x7f0([13])([0-9a-fA-F]{4})");

    static void patchText(Path file) throws IOException {
        String text = Files.readString(file, StandardCharsets.UTF_8);
        Matcher m = ID.matcher(text);
        StringBuilder sb = new StringBuilder();
        // A single appendReplacement pass rewrites each match once, so 0x7f010012 becomes
        // 0x7f030012 and is not turned back, as two replaceAll passes would do.
        while (m.find()) {
            m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "3" : "1") + m.group(2));
        }
        m.appendTail(sb);
        Files.writeString(file, sb.toString(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        // The table and XML are patched first. The R sources are collected and the walk closed
        // before any text file is rewritten.
        patchApk(Path.of(args[0]));
        List<Path> texts = new ArrayList<>();
        try (Stream<Path> files = Files.walk(Path.of(args[1]))) {
            files.filter(p -> p.toString().endsWith(".java")).forEach(texts::add);
        }
        texts.add(Path.of(args[2]));
        for (Path p : texts) patchText(p);
    }
}
