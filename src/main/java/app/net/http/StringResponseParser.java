/*
 * Reads an entire response stream as UTF-8 text and closes it afterwards.
 */
package app.net.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StringResponseParser implements ResponseParser<String> {
    public StringResponseParser() {

    }
    // The given encoding is ignored; responses are always read as UTF-8
    public StringResponseParser(String characterEncodingSet) {

    }
    @Override
    public String parse(InputStream in)  throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;

        String result;
        try {
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

            String line;
            // readLine drops line terminators, so the lines are joined without separators:
            // "a\nb\n" becomes "ab", and an empty stream yields "".
            while((line = reader.readLine()) != null) {
                builder.append(line);
            }

            result = builder.toString();
        } finally {
            // Closing the reader also closes the stream passed in, including any GZIPInputStream
            // that parseResponse wrapped around it.
            if (reader != null) {
                reader.close();
            }

        }

        return result;

    }
}
