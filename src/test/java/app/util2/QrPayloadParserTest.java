/*
 * Checks the QR parser's field splitting, its round trip back to text and its rejection of
 * malformed payloads. Each field is a two-character id, a two-digit length and that many
 * characters of value. Field 80 nests further fields inside its value.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorvoria.mobilebanking.model.QRCodeDataObject;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The QR payload rules that scan-to-pay rests on: id, two-digit length, value; the CRC field last. */
@RunWith(RobolectricTestRunner.class)
public class QrPayloadParserTest {
    @Test
    public void fieldsAreSplitByIdAndLength() {
        // Traced: 00|02|01, 53|03|608, 58|02|PH, then 63|04|ABCD as the CRC field.
        TreeMap fields = QrPayloadParser.parseFields("00020153036085802PH6304ABCD");
        assertEquals("01", ((QRCodeDataObject) fields.get("00")).getVal());
        assertEquals("608", ((QRCodeDataObject) fields.get("53")).getVal());
        assertEquals("PH", ((QRCodeDataObject) fields.get("58")).getVal());
        // Encoding the parsed TreeMap gives the input back exactly, because ids sort ascending and
        // 63 sorts last here.
        assertEquals("00020153036085802PH6304ABCD", QrPayloadParser.encode(fields));
    }

    @Test
    public void malformedPayloadsAreRejected() {
        // Field 63 is followed by 58|02|PH, so a field comes after the CRC.
        assertNull("a field after the CRC", QrPayloadParser.parseFields("0002016304ABCD5802PH"));
        assertNull("a zero length", QrPayloadParser.parseFields("00000153036085802PH"));
        // 53 declares three characters, but only 60 remain.
        assertNull("a value past the end", QrPayloadParser.parseFields("0002015309608"));
        assertNull("empty", QrPayloadParser.parseFields(""));
    }

    @Test
    public void aShortTemplate80JustBeforeTheCrcIsParsed() {
        // Field 80 has length 08 and value 00041234, which parses again as sub-field 00|04|1234.
        TreeMap fields = QrPayloadParser.parseFields("0002018008000412346304ABCD");
        assertEquals("1234", ((QRCodeDataObject) fields.get("80")).getDataObjectHashMap().get("00").getVal());
    }
}
