package googlejson;

import com.google.api.client.googleapis.json.GoogleJsonError;

/** The tree's other name for google-api-client's GoogleJsonError (the "error" object of a JSON error response). */
public class ErrorInfo extends GoogleJsonError {
}
