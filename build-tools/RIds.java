/*
 * Builds stable-id lines from R.java: it takes the package name, walks the lines while tracking
 * the last inner class declared, and turns each hex int field under that class into
 * package:type/name = value, written to args[2].
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the committed R.java and writes the stable-ids file that aapt2 link takes, so that every
 * resource keeps the numeric id the code was written against.
 * Usage: java RIds.java stable-ids path/to/R.java out.txt
 */
public class RIds {
    public static void main(String[] args) throws IOException {
        String text = Files.readString(Path.of(args[1]));
        String pkg = text.replaceAll("(?s)^.*?package\\s+([\\w.]+);.*$", "$1");
        Pattern type = Pattern.compile("class\\s+(\\w+)\\s*\\{");
        Pattern entry = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)");
        List<String> lines = new ArrayList<>();
        String current = null;
        for (String line : text.split("\n")) {
            Matcher t = type.matcher(line);
            if (t.find() && !t.group(1).equals("R")) {
                current = t.group(1);
                continue;
            }
            Matcher e = entry.matcher(line);
            // Only hex values match, and styleable is skipped; e.g. in class string, int title =
            // 0x7f100001 gives com.evrimex.attention:string/title = 0x7f100001.
            if (current != null && !current.equals("styleable") && e.find()) {
                lines.add(pkg + ":" + current + "/" + e.group(1) + " = " + e.group(2));
            }
        }
        Path out = Path.of(args[2]);
        // toAbsolutePath gives a bare file name a parent directory to create.
        Files.createDirectories(out.toAbsolutePath().getParent());
        Files.write(out, lines);
    }
}
