package app.files;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies a file into a folder under a new name, replacing a file of that name.
 */
public final class FileCopier {
    public static void copy(String sourcePath, String folderPath, String name) throws IOException {
        File folder = new File(folderPath);
        folder.mkdirs();
        Files.copy(new File(sourcePath).toPath(), new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
