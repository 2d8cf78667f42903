/*
 * Converts a queue of document groups, each holding image entries, to a JSON string and back.
 * Serialising walks the queue through documentToJson and imageToJson, nesting groups under
 * "documentList" and images under "images", next to a "numberOfRequired" count. Parsing reads the
 * same keys in reverse through parseDocument and parseImage, so a key renamed on one side must be
 * renamed on the other for a round trip to work. Every method catches JSONException, prints it and
 * returns what it had built so far, so a missing or mistyped key gives a partly filled object
 * rather than an exception.
 */
package app.choices;

import app.document.DocumentGroup;
import app.document.DocumentQueue;
import app.document.DocumentEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the in-memory Document queue model to and from a JSON transport format.
 */
public abstract class DocumentJsonMapper {

    /**
     * Rebuilds one image entry from JSON.
     */
    private static DocumentEntry parseImage(JSONObject jsonImage) {

        // Created before the try so it is still returned when a key is missing. Fields read after
        // the failing key stay unset: if "imagePath" is absent, caseId and base64String are
        // filled, while imagePath and isPdf are not.
        final DocumentEntry documentImage = new DocumentEntry();

        try {
            documentImage.setCaseId(jsonImage.getString("caseId"));
            documentImage.setBase64String(jsonImage.getString("base64String"));
            documentImage.setImagePath(jsonImage.getString("imagePath"));
            // org.json getBoolean accepts a JSON boolean or the strings "true" and "false", and
            // throws for anything else, which ends parsing of this entry here.
            documentImage.setIsPdf(jsonImage.getBoolean("isPdf"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return documentImage;
    }

    /**
     * Converts one image entry into JSON.
     */
    private static JSONObject imageToJson(DocumentEntry entry) {

        final JSONObject jsonImage = new JSONObject();

        try {
            jsonImage.put("caseId", entry.getCaseId());
            jsonImage.put("base64String", entry.getBase64String());
            jsonImage.put("imagePath", entry.getImagePath());
            jsonImage.put("isPdf", entry.isPdf());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonImage;
    }

    /**
     * Fills the scalar fields, then the images, then the two trailing string fields, all in one
     * try. If the third image is malformed, the first two are kept, and the later images,
     * base64CodedString and applicationReferenceNumber stay unset.
     */
    private static DocumentGroup parseDocument(JSONObject jsonDocument) {

        final DocumentGroup document = new DocumentGroup();

        try {
            document.setCase360Id(jsonDocument.getString("case360Id"));
            document.setFileName(jsonDocument.getString("fileName"));
            document.setFileType(jsonDocument.getString("fileType"));
            document.setDocumentName(jsonDocument.getString("documentName"));
            document.setRequired(jsonDocument.getBoolean("isRequired"));
            document.setDropdown(jsonDocument.getBoolean("isDropdown"));
            document.setDocument(jsonDocument.getBoolean("isDocument"));
            document.setIdentificationPhotoFrontPath(jsonDocument.getString("identificationPhotoFrontPath"));
            document.setIdentificationPhotoBackPath(jsonDocument.getString("identificationPhotoBackPath"));

            final JSONArray jsonImageArray = jsonDocument.getJSONArray("images");

            for (int j = 0; j < jsonImageArray.length(); j++) {
                final JSONObject jsonImage = jsonImageArray.getJSONObject(j);
                // Appends to the list returned by getImages(), so that list must already exist and
                // accept additions.
                document.getImages().add(parseImage(jsonImage));
            }
            document.setBase64CodedString(jsonDocument.getString("base64CodedString"));
            document.setApplicationReferenceNumber(jsonDocument.getString("applicationReferenceNumber"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return document;
    }


    /**
     * Writes the same keys that parseDocument reads, with the images as a nested array, so the
     * output of this method can be parsed back.
     */
    private static JSONObject documentToJson(DocumentGroup entry) {

        final JSONObject jsonDocument = new JSONObject();

        try {

            jsonDocument.put("case360Id", entry.getCase360Id());
            jsonDocument.put("fileName", entry.getFileName());
            jsonDocument.put("fileType", entry.getFileType());
            jsonDocument.put("documentName", entry.getDocumentName());
            jsonDocument.put("isRequired", entry.isRequired());
            jsonDocument.put("isDropdown", entry.isDropdown());
            jsonDocument.put("isDocument", entry.isDocument());
            jsonDocument.put("identificationPhotoFrontPath", entry.getIdentificationPhotoFrontPath());
            jsonDocument.put("identificationPhotoBackPath", entry.getIdentificationPhotoBackPath());
            final JSONArray jsonImageArray = new JSONArray();

            // Index order is kept, so parsing rebuilds the images in the same sequence.
            for (int k = 0; k < entry.getImages().size(); k++ ) {
                final JSONObject jsonImage = imageToJson(entry.getImages().get(k));
                jsonImageArray.put(jsonImage);
            }

            jsonDocument.put("images", jsonImageArray);
            jsonDocument.put("base64CodedString", entry.getBase64CodedString());
            jsonDocument.put("applicationReferenceNumber", entry.getApplicationReferenceNumber());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonDocument;
    }

    /**
     * An empty queue gives an empty "documentList" array plus the count. If a put fails, the
     * string holds only the keys written before the failure, down to "{}" when none were written.
     */
    public static String documentListToJson(DocumentQueue documentQueue)  {

        final JSONObject jsonDocumentList = new JSONObject();

        try {

            final JSONArray jsonDocumentArray =  new JSONArray();

            for (int i = 0; i < documentQueue.getDocuments().size(); i++) {
                final DocumentGroup entry = documentQueue.getDocuments().get(i);
                final JSONObject jsonDocument = documentToJson(entry);
                jsonDocumentArray.put(jsonDocument);
            }

            jsonDocumentList.put("documentList", jsonDocumentArray);
            // The stored count is taken from the queue as is. It is not recomputed from the
            // isRequired flags of the groups.
            jsonDocumentList.put("numberOfRequired", documentQueue.getNumberOfRequired());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonDocumentList.toString();
    }


    /**
     * Text that is not a JSON object makes the constructor below throw, and the caught exception
     * leaves an empty queue with no count set. Groups parsed before a later failure stay in the
     * queue.
     */
    public static DocumentQueue parseDocumentList(String documentListJson) {

        final DocumentQueue documentQueue = new DocumentQueue();

        try {
            final JSONObject jsonDocumentList = new JSONObject(documentListJson);
            final JSONArray jsonDocumentArray = jsonDocumentList.getJSONArray("documentList");


            for (int i = 0; i < jsonDocumentArray.length(); i++) {

                final JSONObject jsonDocument = jsonDocumentArray.getJSONObject(i);
                documentQueue.getDocuments().add(parseDocument(jsonDocument));
            }

              // Read after the loop, so a failure while reading the array leaves the count unset
              // even though earlier groups were added.
              documentQueue.setNumberOfRequired(jsonDocumentList.getInt("numberOfRequired"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return documentQueue;
    }


}
