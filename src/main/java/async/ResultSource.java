/*
 * Stores the latest result or error; each setter overwrites only its own field.
 */
package async;

public class ResultSource {
    public Object result;
    public Exception error;

    public void setResult(Object value) {
        result = value;
    }

    public void setError(Exception failure) {
        error = failure;
    }
}
