package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads the ICY metadata that a stream server sends between blocks of audio when asked with the
 * header Icy-MetaData: 1.
 */
public class RadioStream
{
    private final URL url;
    private String streamTitle;

    public RadioStream(URL url) {
        this.url = url;
    }

    /**
     * Reads the first metadata block: icy-metaint bytes of audio come first, then one byte giving
     * the block's length in units of 16, then the block, such as StreamTitle='Artist - Song';
     */
    public void retrieveMetadata() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("Icy-MetaData", "1");
        try {
            DataInputStream in = new DataInputStream(connection.getInputStream());
            String metaInt = connection.getHeaderField("icy-metaint");
            if (metaInt == null) {
                throw new IOException("No icy-metaint header from " + url);
            }
            in.readFully(new byte[Integer.parseInt(metaInt.trim())]);
            byte[] block = new byte[in.readUnsignedByte() * 16];
            in.readFully(block);
            streamTitle = parseStreamTitle(new String(block, StandardCharsets.UTF_8));
        } catch (NumberFormatException e) {
            throw new IOException("Bad icy-metaint header from " + url, e);
        } finally {
            connection.disconnect();
        }
    }

    private static String parseStreamTitle(String metadata) {
        String key = "StreamTitle='";
        int start = metadata.indexOf(key);
        if (start < 0) {
            return null;
        }
        start += key.length();
        int end = metadata.indexOf("';", start);
        return metadata.substring(start, end < 0 ? metadata.trim().length() : end);
    }

    public String getStreamTitle() {
        return streamTitle;
    }
}
