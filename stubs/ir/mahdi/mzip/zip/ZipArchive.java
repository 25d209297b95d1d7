// Stand-in for ir.mahdi.mzip's ZipArchive (not served): unzips for real with java.util.zip.
package ir.mahdi.mzip.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipArchive {

    /** Extracts the zip's entries under the destination folder; the app's zips have no password. */
    public static void unzip(String targetZipFilePath, String destinationFolderPath, String password) throws IOException {
        File destination = new File(destinationFolderPath);
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(targetZipFilePath))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(destination, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream output = new FileOutputStream(file)) {
                    for (int count; (count = zip.read(buffer)) != -1; ) {
                        output.write(buffer, 0, count);
                    }
                }
            }
        }
    }
}
