package lorlelia.games.skatePunk;

import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
* XML parser class for SVG level files.
*/
public class XMLParser extends DefaultHandler {

    private final StringBuilder mStringBuilder = new StringBuilder();

    private boolean mInLevel;
    private boolean mInLine;
    /**
     * Not read by this parser.
     */
    private int multiplier = 20;

    private LevelController levelController;
    private GameLogicController gameLogicController;

    public LevelController getLevelController() {
        return levelController;
    }

    public GameLogicController getGameLogicController() {
        return gameLogicController;
    }

    /**
     * Elements are matched on their local name, with and without prefix, so the check works
     * whether or not the parser is namespace aware; endElement only lists prefixed names but,
     * having no else branch, never throws.
     */
    @Override
    public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
        //known SVG elements are accepted, only path elements are read; anything else is rejected
        if (pLocalName.equals("svg")) {
            // found root element
        }
        else if (pLocalName.equals("defs")) {
            // probably contains no information
        }
        else if (pLocalName.equals("sodipodi:namedview") || pLocalName.equals("namedview")) {
            // ignore this section
        }
        else if (pLocalName.equals("metadata")) {
            // ignore this section
        }
        else if (pLocalName.equals("rdf:RDF") || pLocalName.equals("RDF")) {
            // ignore this section
        }
        else if (pLocalName.equals("cc:Work") || pLocalName.equals("Work")) {
            // ignore this section
        }
        else if (pLocalName.equals("dc:format") || pLocalName.equals("format")) {
            // ignore this section
        }
        else if (pLocalName.equals("dc:type") || pLocalName.equals("grid") || pLocalName.equals("type")){
            // ignore this section
        }
        else if (pLocalName.equals("dc:title") || pLocalName.equals("title")){
            // ignore this section
        }
        else if (pLocalName.equals("g")) {
            // group element
        }
        else if (pLocalName.equals("path")) {
            // line drawn in svg
            String style = SAXUtils.getAttributeOrThrow(pAttributes, "style");
            // Paths are sorted by stroke colour text found in the style attribute; a style lacking
            // this exact lowercase value falls to the other branches.
            if (style.contains("#ff0000")) {
                //red path
                String paths = SAXUtils.getAttributeOrThrow(pAttributes, "d");
                // Splitting on command letters, spaces and commas leaves only the numbers; leading
                // separators are dropped first, so "M 10,20 L 30,40" gives "10", "20", "30", "40".
                String[] delims = paths.replaceFirst("^[LCAzMm ,]+", "").split("[LCAzMm ,]+");

                float[] dataPoints = new float[delims.length];
                for (int i = 0; i < delims.length; ++i) {
                    try {
                        // A piece that is not a number is logged and its slot stays 0, so the
                        // array length still matches the split.
                        dataPoints[i] = Float.valueOf(delims[i].trim());
                    } catch (NumberFormatException nfe) {
                        System.out.println("NumberFormatException: " + nfe.getMessage());
                    }
                }

            }
            else if (style.contains("#ffff00")) {
                //yellow path - skipped
            }

            else { // any other colour
                String paths = SAXUtils.getAttributeOrThrow(pAttributes, "d");

                // The same separators as the red path, so an arc command splits off its numbers too.
                String[] delims = paths.replaceFirst("^[LCAzMm ,]+", "").split("[LCAzMm ,]+");

                float[] dataPoints = new float[delims.length];
                for (int i = 0; i < delims.length; ++i) {
                    try {
                        dataPoints[i] = Float.valueOf(delims[i].trim());
                    } catch (NumberFormatException nfe) {
                        System.out.println("NumberFormatException: " + nfe.getMessage());
                    }
                }

                // Steps two floats at a time, one x,y pair, stopping four short of the end; with
                // eight values i takes 0 and 2.
                for (int i = 0; i < dataPoints.length - 4; i = i + 2) {
                }
            }
        }
        else {
            // Any element not listed ends parsing with an exception, so a new SVG element type
            // must be added above before files holding it can load.
            throw new SAXException("Unexpected start tag: '" + pLocalName + "'.");
        }
    }

    @Override
    public void characters(final char[] pCharacters, final int pStart, final int pLength) throws SAXException {
        // Text is collected across calls, because SAX may split one text node into several chunks.
        this.mStringBuilder.append(pCharacters, pStart, pLength);
    }

	@Override
	public void endElement(final String pUri, final String pLocalName, final String pQualifiedName) throws SAXException {
        if (pLocalName.equals("svg")) {
            // end of doc
        }
        else if (pLocalName.equals("defs")) {
            // probably contains no information
        }
        else if (pLocalName.equals("sodipodi:namedview")) {
            // ignore this section
        }
        else if (pLocalName.equals("metadata")) {
            // ignore this section
        }
        else if (pLocalName.equals("rdf:RDF")) {
            // ignore this section
        }
        else if (pLocalName.equals("cc:Work")) {
            // ignore this section
        }
        else if (pLocalName.equals("dc:format")) {
            // ignore this section
        }
        else if (pLocalName.equals("dc:type")){
            // ignore this section
        }
        else if (pLocalName.equals("dc:title")){
            // ignore this section
        }
        else if (pLocalName.equals("g")){
            // ignore this section
        }
        else if (pLocalName.equals("path")){
            // ignore this section
        }
        // The buffer is cleared at every end tag so text from one element does not carry over into
        // the next.
        this.mStringBuilder.setLength(0);
    }


}
