/*
 * Checks the now-playing title end to end: a small ICY server on the loopback interface sends 16
 * audio bytes and a metadata block, StreamLoadTask fetches it through RadioStream, and the title
 * must appear in BackgroundSoundService, on the main screen and in the foreground notification.
 * The server is opened per test and closed in clearStatics along with the shared statics. Two more
 * cases check that a stream that can't be reached changes nothing and that a reply without
 * icy-metaint raises IOException.
 */
package com.cynenix.radiomusicrimini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import com.cynenix.radiomusicrimini.utils.BackgroundSoundService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import unnamed.RadioStream;
import unnamed.StreamLoadTask;

/**
 * The ICY title read from a stream served on this machine: stream.example resolves here through
 * the hosts file that surefire hands the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest
{
    /**
     * Stays null in tests that start no server, which clearStatics allows for.
     */
    private ServerSocket server;

    @After
    public void clearStatics() throws IOException {
        if (server != null) {
            server.close();
        }
        BackgroundSoundService.player = null;
        BackgroundSoundService.currentTitle = null;
        MainActivity.instance = null;
    }

    /**
     * Serves each connection on port 8000 with 16 bytes of audio then the metadata block; the
     * icy-metaint header is left out when metaInt is null, and the block is sent only to a client
     * that asked for it with Icy-MetaData: 1.
     */
    private void serveIcy(String metaInt, String metadata) throws IOException {
        // A backlog of 5 pending connections, bound to loopback so only this machine reaches it.
        server = new ServerSocket(8000, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            // accept throws once clearStatics closes the socket, and the catch ends the thread.
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                    boolean wantsMetadata = false;
                    // Reads request headers up to the blank line; the metadata header must match
                    // as a whole line, ignoring case.
                    for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
                        wantsMetadata |= line.equalsIgnoreCase("Icy-MetaData: 1");
                    }
                    OutputStream out = socket.getOutputStream();
                    // An HTTP/1.0 reply with no length, so closing the socket ends the body.
                    String headers = "HTTP/1.0 200 OK\r\nContent-Type: audio/ogg\r\n"
                            + (metaInt == null ? "" : "icy-metaint: " + metaInt + "\r\n") + "\r\n";
                    out.write(headers.getBytes(StandardCharsets.ISO_8859_1));
                    out.write(new byte[16]);
                    if (wantsMetadata) {
                        byte[] meta = metadata.getBytes(StandardCharsets.UTF_8);
                        // Rounds up to whole 16-byte units; the 51-byte metadata used below gives
                        // (51 + 15) / 16 = 4, so one byte of 4 is sent, then 51 bytes and 13
                        // zeros, 64 in all, which is what RadioStream reads.
                        int blocks = (meta.length + 15) / 16;
                        // write(int) sends only the low byte, the single length byte of the ICY
                        // format.
                        out.write(blocks);
                        out.write(meta);
                        out.write(new byte[blocks * 16 - meta.length]);
                    }
                    out.flush();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        // A daemon thread doesn't keep the JVM alive if a test ends while it waits in accept.
        thread.setDaemon(true);
        thread.start();
    }

    private static void runTask(BackgroundSoundService service) throws Exception {
        // Waits up to 10 s for the task, then runs what was posted to the main looper so screen
        // and notification updates happen before the asserts.
        new StreamLoadTask(service).execute().get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shownText(Notification notification, BackgroundSoundService service) {
        // Inflates the notification's RemoteViews into a throwaway parent to read what it would
        // show.
        View view = notification.contentView.apply(service, new FrameLayout(service));
        assertNotNull(view.findViewById(R.id.cancel_button));
        assertNotNull(view.findViewById(R.id.background_playback_notification_cover_art));
        return ((TextView) view.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void streamTitleIsShownOnScreenAndInTheForegroundNotification() throws Exception {
        // The title holds single quotes; parseStreamTitle looks for the pair of quote and
        // semicolon, which first occurs after Song, so the title comes through whole.
        serveIcy("16", "StreamTitle='Rock'n'Roll Band - Song';StreamUrl='';");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only created, not started, so the task alone drives the notification.
        BackgroundSoundService service = Robolectric.buildService(BackgroundSoundService.class).create().get();

        runTask(service);

        assertEquals("Rock'n'Roll Band - Song", BackgroundSoundService.currentTitle);
        assertEquals("Rock'n'Roll Band - Song", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Rock'n'Roll Band - Song", shownText(notification, service));
        assertEquals(R.layout.notification_view, notification.contentView.getLayoutId());
        assertEquals(R.mipmap.ic_launcher_round, notification.getSmallIcon().getResId());

        // The same title again leaves the notification as it was built.
        Object builder = service.notificationBuilder;
        runTask(service);
        // The same builder object shows that a repeated title did not rebuild the notification.
        assertSame(builder, service.notificationBuilder);
    }

    @Test
    public void unreachableStreamLeavesTheTitleAndNotificationAsTheyAre() throws Exception {
        // No server is started, so the connection to port 8000 fails.
        BackgroundSoundService service = Robolectric.buildService(BackgroundSoundService.class).create().get();
        runTask(service);
        assertNull(BackgroundSoundService.currentTitle);
        assertNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void streamWithoutMetadataIntervalIsAnError() throws Exception {
        serveIcy(null, "StreamTitle='Never';");
        // Without icy-metaint, retrieveMetadata throws before reading any audio, so no title is
        // set.
        RadioStream stream = new RadioStream(new URL("http://stream.example:8000/live.ogg"));
        try {
            stream.retrieveMetadata();
            fail("expected IOException");
        } catch (IOException expected) {
            assertNull(stream.getStreamTitle());
        }
    }
}
