/*
 * Stores a string value plus a serializable metadata map per key in an OkHttp DiskLruCache, using
 * stream 0 for the value and stream 1 for the metadata. hashKey turns every key into an MD5 hex
 * name before each lookup or edit. openEditor writes the metadata at once and hands back an
 * EditorStream for the value; closing that stream commits the entry, or aborts it if any write or
 * flush failed. read decodes both streams back into a Snapshot, and put is openEditor with an
 * empty map followed by one write and close.
 */
package app.storage;

import app.injection2.MeetingDateMerger;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;
import okio.Okio;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class DiskCache {

    /**
     * read fills key with the text decoded from stream 0, which is the stored value rather than
     * the lookup key, and metadata with the map deserialized from stream 1.
     */
    public static class Snapshot {
        public final String key;
        public final Map<String, Serializable> metadata;

        public Snapshot(String key, Map<String, Serializable> metadata) {
            this.key = key;
            this.metadata = metadata;
        }
    }

    /**
     * The underlying cache; every method here goes through it using hashed keys, never the
     * caller's raw key.
     */
    public DiskLruCache journal;

    /**
     * maxSize must be positive, so 0 or -1 throws IllegalArgumentException before the directory is
     * touched; version is passed to DiskLruCache, which treats a journal written under another
     * version as holding no usable entries.
     */
    public DiskCache(File directory, int version, long maxSize) throws IOException {
        if (maxSize <= 0L) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        // The 2 matches the two streams used below, value at index 0 and metadata at index 1.
        // initialize() reads the journal now (or rebuilds it when corrupt), as opening did.
        DiskLruCache cache = new DiskLruCache(FileSystem.SYSTEM, directory, version, 2, maxSize, TaskRunner.INSTANCE);
        cache.initialize();
        this.journal = cache;
    }

    /**
     * Returns null on a miss: no entry, or one of its files missing. Decoding happens outside the
     * cache's lock so file reads do not block other callers.
     */
    public Snapshot read(String key) throws IOException {
        // Hashing first means any string, including one with characters not allowed in file names,
        // maps to a fixed-alphabet hex key.
        DiskLruCache.Snapshot snapshotReader = this.journal.get(hashKey(key));
        if (snapshotReader == null) {
            return null;
        }
        try {
            String readFully;
            Reader reader = new InputStreamReader(Okio.buffer(snapshotReader.getSource(0)).inputStream(), StandardCharsets.UTF_8);
            try {
                StringWriter stringWriter = new StringWriter();
                // Copies the value in chunks of at most 1024 chars until read returns -1, so a
                // 2500-char value needs at least three reads and an empty value yields "".
                char[] buffer = new char[1024];
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    stringWriter.write(buffer, 0, read);
                }
                readFully = stringWriter.toString();
            } finally {
                reader.close();
            }
            ObjectInputStream objectInputStream = null;
            try {
                objectInputStream = new ObjectInputStream(new BufferedInputStream(Okio.buffer(snapshotReader.getSource(1)).inputStream()));
                // Unchecked cast: stream 1 holds whatever map openEditor serialized, so any class
                // inside it must still be loadable here.
                Map map = (Map) objectInputStream.readObject();
                return new Snapshot(readFully, map);
            } catch (ClassNotFoundException e) {
                // A metadata class that can no longer be found becomes an unchecked exception
                // rather than a miss.
                throw new RuntimeException(e);
            } finally {
                // Close errors on the metadata stream are swallowed so they cannot replace the
                // Snapshot already being returned.
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException unused) {
                    }
                }
            }
        } finally {
            // Runs on success and on every exception, releasing both sources of the entry.
            snapshotReader.close();
        }
    }

    /**
     * edit is null while another edit of this key is still open, and using it then throws.
     */
    public OutputStream openEditor(String key, Map<String, ? extends Serializable> map) throws IOException {
        // Metadata goes to stream 1 and is closed before the value stream is opened; the entry
        // stays invisible to read until the returned stream is closed and commits it.
        DiskLruCache.Editor edit = this.journal.edit(hashKey(key));
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(Okio.buffer(edit.newSink(1)).outputStream()));
            try {
                objectOutputStream.writeObject(map);
            } finally {
                try {
                    objectOutputStream.close();
                } catch (IOException unused) {
                }
            }
            return new EditorStream(new BufferedOutputStream(Okio.buffer(edit.newSink(0)).outputStream()), edit, null);
        } catch (IOException e) {
            // On an IOException here, the edit is aborted before the exception propagates and the
            // caller gets no stream.
            edit.abort();
            throw e;
        }
    }

    /**
     * Stores the value with an empty metadata map; the finally close commits unless the write
     * failed, in which case the edit is aborted.
     */
    public void put(String key, String value) throws IOException {
        OutputStream openEditor = openEditor(key, new HashMap());
        try {
            openEditor.write(value.getBytes());
        } finally {
            openEditor.close();
        }
    }

    /**
     * MD5 of the UTF-8 bytes printed as a positive hex number; leading zero nibbles are dropped,
     * so a digest whose first byte is 0x00 gives at most 30 digits instead of 32.
     */
    public final String hashKey(String key) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(key.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, instance.digest()).toString(16);
        } catch (NoSuchAlgorithmException unused) {
            // Every Java platform is required to provide MD5, so this branch is treated as
            // impossible.
            throw new AssertionError();
        }
    }

    /**
     * Records any failed write or flush; close() then aborts the edit instead of committing it.
     */
    public class EditorStream extends FilterOutputStream {
        /**
         * The edit this stream finishes; close() calls exactly one of commit or abort on it.
         */
        public final DiskLruCache.Editor entry;
        /**
         * Once set by a failed write or flush it stays true for the life of the stream.
         */
        public boolean hasErrors;

        public EditorStream(OutputStream outputStream, DiskLruCache.Editor editor, MeetingDateMerger marker) {
            super(outputStream);
            this.hasErrors = false;
            this.entry = editor;
        }

        @Override
        public void write(int b) throws IOException {
            try {
                super.write(b);
            } catch (IOException e) {
                this.hasErrors = true;
                throw e;
            }
        }

        @Override
        public void write(byte[] bytes) throws IOException {
            try {
                super.write(bytes);
            } catch (IOException e) {
                this.hasErrors = true;
                throw e;
            }
        }

        @Override
        public void write(byte[] bytes, int offset, int length) throws IOException {
            try {
                super.write(bytes, offset, length);
            } catch (IOException e) {
                this.hasErrors = true;
                throw e;
            }
        }

        @Override
        public void close() throws IOException {
            // A failure from super.close() is held until the edit is committed or aborted, then
            // rethrown.
            IOException closeException;
            try {
                // FilterOutputStream.close calls the overridden flush() first, so a flush failure
                // here sets hasErrors and leads to abort; a failure only in closing the underlying
                // stream leaves hasErrors false and still commits.
                super.close();
                closeException = null;
            } catch (IOException e) {
                closeException = e;
            }
            if (this.hasErrors) {
                this.entry.abort();
            } else {
                this.entry.commit();
            }
            if (closeException != null) {
                throw closeException;
            }
        }

        @Override
        public void flush() throws IOException {
            try {
                super.flush();
            } catch (IOException e) {
                this.hasErrors = true;
                throw e;
            }
        }
    }
}
