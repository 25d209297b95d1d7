// Stand-in for the sticker server (the app's download host was a placeholder): serves each of the
// eleven Letter packs as <identifier>.zip, a folder <identifier>/ holding three .webp stickers and
// a tray.png, all placeholder art of one solid colour each. The app reads its address from the
// string resource sticker_base_url. Start: java -cp target/classes stickerserver.StickerServer [port]
package stickerserver;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class StickerServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port);
        System.out.println("Sticker server on http://127.0.0.1:" + port + "/");
    }

    /** Serves GET /Letter1.zip … /Letter11.zip on 127.0.0.1; anything else is 404. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.matches("/Letter([1-9]|1[01])\\.zip") ? packZip(path.substring(1, path.length() - 4)) : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/zip");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream output = exchange.getResponseBody()) {
                    output.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static byte[] packZip(String identifier) throws IOException {
        float hue = Integer.parseInt(identifier.substring("Letter".length())) / 11f;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(identifier + "/tray.png"));
            zip.write(png(96, Color.HSBtoRGB(hue, 0.8f, 0.8f)));
            for (int i = 1; i <= 3; i++) {
                zip.putNextEntry(new ZipEntry(identifier + "/" + i + ".webp"));
                zip.write(webp(512, Color.HSBtoRGB(hue, 0.3f * i, 0.9f)));
            }
        }
        return bytes.toByteArray();
    }

    static byte[] png(int size, int argb) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) image.setRGB(x, y, argb);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    /**
     * A square lossless WebP (VP8L) of one opaque colour: the green, red, blue, alpha and distance
     * prefix codes each hold a single symbol, so every pixel takes no bits at all.
     */
    public static byte[] webp(int size, int argb) {
        Bits bits = new Bits();
        bits.put(0x2f, 8).put(size - 1, 14).put(size - 1, 14).put(0, 1).put(0, 3); // header, opaque, version 0
        bits.put(0, 1).put(0, 1).put(0, 1); // no transform, no colour cache, no meta prefix codes
        for (int symbol : new int[]{(argb >> 8) & 0xff, (argb >> 16) & 0xff, argb & 0xff, (argb >>> 24), 0}) {
            bits.put(1, 1).put(0, 1).put(1, 1).put(symbol, 8); // simple code: one 8-bit symbol
        }
        byte[] data = bits.toByteArray();
        ByteArrayOutputStream riff = new ByteArrayOutputStream();
        int padded = data.length + (data.length & 1);
        riff.writeBytes("RIFF".getBytes());
        le32(riff, 4 + 8 + padded);
        riff.writeBytes("WEBPVP8L".getBytes());
        le32(riff, data.length);
        riff.writeBytes(data);
        if ((data.length & 1) == 1) riff.write(0);
        return riff.toByteArray();
    }

    private static void le32(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) out.write(value >>> (8 * i));
    }

    /** Writes bits least significant first, as VP8L reads them. */
    private static class Bits {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int current, count;

        Bits put(int value, int width) {
            for (int i = 0; i < width; i++) {
                current |= ((value >> i) & 1) << count;
                if (++count == 8) {
                    bytes.write(current);
                    current = count = 0;
                }
            }
            return this;
        }

        byte[] toByteArray() {
            if (count > 0) put(0, 8 - count);
            return bytes.toByteArray();
        }
    }
}
