/*
 * Feeds small SVG documents to XMLParser through a namespace-aware SAX parser and checks what the
 * handler accepts and rejects. The parse helper wraps each body in an svg root that declares the
 * prefixes the bodies use, and captures everything written to standard output while parsing. Tests
 * then either search that captured text or catch what the parse throws.
 */
package lorlelia.games.skatePunk;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class XMLParserTest {

    /**
     * The prefixes must be declared here because a namespace-aware parser rejects an element such
     * as sodipodi:namedview whose prefix is unbound.
     */
    private static final String HEAD = "<svg xmlns='http://www.w3.org/2000/svg' xmlns:sodipodi='urn:sodipodi' "
            + "xmlns:rdf='urn:rdf' xmlns:cc='urn:cc' xmlns:dc='urn:dc'>";

    /**
     * Declared to throw Exception so that both SAXException and unchecked exceptions from the
     * handler reach the test unchanged.
     */
    private static String parse(final String body) throws Exception {
        final SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PrintStream stdout = System.out;
        // Autoflush and UTF-8 match the decoding on the return line, so nothing printed is lost or
        // garbled.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            factory.newSAXParser().parse(new InputSource(new StringReader(HEAD + body + "</svg>")), new XMLParser());
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void knownElementsAndRedYellowAndOtherPathsParse() throws Exception {
        // Covers every element kind the test's name calls known, plus three paths whose strokes
        // are red, yellow and black, using line, arc, curve and close commands.
        final String out = parse("<defs/><sodipodi:namedview/><metadata><rdf:RDF><cc:Work><dc:format>svg</dc:format>"
                + "<dc:type/><dc:title>level</dc:title></cc:Work></rdf:RDF></metadata><g>"
                + "<path style='stroke:#ff0000' d='M 0,100 L 500,100 A 20,20 0 0 1 540,100'/>"
                + "<path style='stroke:#ffff00' d='M 0,0'/>"
                + "<path style='stroke:#000000' d='M 10,20 C 30,40 50,60 70,80 A 5,5 0 0 1 90,100 z'/></g>");
        // An arc splits into its numbers, so no piece of text fails to parse.
        assertFalse(out, out.contains("For input string"));
    }

    @Test
    public void anUnknownElementOrAPathWithoutStyleFails() {
        // assertThrows returns the exception so its message can be checked.
        final SAXException unknown = assertThrows(SAXException.class, () -> parse("<circle r='5'/>"));
        assertTrue(unknown.getMessage().contains("Unexpected start tag: 'circle'"));
        // The missing style fails as an IllegalArgumentException that comes out of parse
        // unwrapped, not as a SAXException.
        final IllegalArgumentException noStyle = assertThrows(IllegalArgumentException.class, () -> parse("<path d='M 0,0'/>"));
        assertTrue(noStyle.getMessage().contains("style"));
    }
}
