// Stand-in for the watch SDK's file entry (com.jieli.jl_fatfs): one file of the watch's FAT file system.
package com.jieli.jl_fatfs.model;

import java.util.Objects;

/**
 * Equality and hash use only the path, so same-path entries with other sizes are equal.
 */
public class FatFile {
    private final String name;
    private final String path;
    private final int size;

    public FatFile(String name, String path, int size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getSize() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FatFile)) return false;
        return Objects.equals(path, ((FatFile) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }

    @Override
    public String toString() {
        return "FatFile{" + path + ", " + size + " bytes}";
    }
}
