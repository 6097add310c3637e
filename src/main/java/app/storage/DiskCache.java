package app.storage;

import app.injection2.MeetingDateMerger;

import hm.a_2;
import hm.c;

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

/**
 * Each key maps to two streams: index 0 holds the value text, index 1 a serialized metadata map.
 * Keys are hashed before use.
 */
public class DiskCache {

    public static class Snapshot {
        public final String key;
        public final Map<String, Serializable> metadata;

        public Snapshot(String key, Map<String, Serializable> metadata) {
            this.key = key;
            this.metadata = metadata;
        }
    }

    public a_2 journal;

    public DiskCache(File directory, int version, long maxSize) throws IOException {
        // reading this static field makes sure the cache class is initialised first
        Pattern keyPattern = a_2.z;
        // A zero or negative size limit is rejected before any file is touched.
        if (maxSize <= 0L) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        // A leftover journal.bkp is deleted when journal also exists; otherwise it is passed to
        // a_2.R with the journal path.
        File backupFile = new File(directory, "journal.bkp");
        if (backupFile.exists()) {
            File journalFile = new File(directory, "journal");
            if (journalFile.exists()) {
                backupFile.delete();
            } else {
                a_2.R(backupFile, journalFile, false);
            }
        }
        // The 2 matches the two streams used below, value at index 0 and metadata at index 1.
        a_2 cache = new a_2(directory, version, 2, maxSize);
        if (cache.e.exists()) {
            try {
                cache.z();
                cache.y();
                cache.t = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(cache.e, true), c.a));
                this.journal = cache;
                return;
            } catch (IOException e) {
                System.out.println("DiskLruCache " + directory + " is corrupt: " + e.getMessage() + ", removing");
                cache.close();
                c.b(cache.d);
            }
        }
        // The directory may not exist yet on first use.
        directory.mkdirs();
        cache = new a_2(directory, version, 2, maxSize);
        cache.O();
        this.journal = cache;
    }

    /**
     * Returns null on a miss: no entry, entry.c not set, or one of its files missing. Decoding
     * happens outside the lock so file reads do not block other callers.
     */
    public Snapshot read(String key) throws IOException {
        a_2 cache = this.journal;
        String hashedKey = hashKey(key);
        a_2.e_2 snapshotReader;
        synchronized (cache) {
            cache.k();
            cache.c0(hashedKey);
            a_2.d_2 entry = cache.u.get(hashedKey);
            if (entry == null || !entry.c) {
                return null;
            }
            InputStream[] streams = new InputStream[cache.r];
            try {
                for (int i = 0; i < cache.r; i++) {
                    streams[i] = new FileInputStream(entry.a(i));
                }
            } catch (FileNotFoundException e) {
                // a file of the entry is missing: close what was opened and report a miss
                for (int i = 0; i < cache.r && streams[i] != null; i++) {
                    c.a(streams[i]);
                }
                return null;
            }
            cache.v++;
            cache.t.append("READ " + hashedKey + "\n");
            if (cache.v()) {
                cache.x.submit(cache.y);
            }
            snapshotReader = cache.new e_2(hashedKey, entry.e, streams, entry.b, null);
        }
        try {
            String readFully;
            // Stream 0 is read whole as text in 1024-char chunks.
            Reader reader = new InputStreamReader(snapshotReader.d[0], c.b);
            try {
                StringWriter stringWriter = new StringWriter();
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
                objectInputStream = new ObjectInputStream(new BufferedInputStream(snapshotReader.d[1]));
                Map map = (Map) objectInputStream.readObject();
                return new Snapshot(readFully, map);
            } catch (ClassNotFoundException e) {
                // A stored map whose class cannot be loaded surfaces as an unchecked exception.
                throw new RuntimeException(e);
            } finally {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException unused) {
                    }
                }
            }
        } finally {
            // Runs on every path, including decode failures.
            snapshotReader.close();
        }
    }

    public OutputStream openEditor(String key, Map<String, ? extends Serializable> map) throws IOException {
        a_2 cache = this.journal;
        String hashedKey = hashKey(key);
        a_2.c edit;
        synchronized (cache) {
            cache.k();
            cache.c0(hashedKey);
            a_2.d_2 entry = cache.u.get(hashedKey);
            if (entry != null && entry.d != null) {
                // another edit of this key is still open
                edit = null;
            } else {
                if (entry == null) {
                    entry = cache.new d_2(hashedKey, null);
                    cache.u.put(hashedKey, entry);
                }
                edit = cache.new c(entry, null);
                entry.d = edit;
                // Flushed so the DIRTY record is in the file before any entry data is written.
                cache.t.write("DIRTY " + hashedKey + "\n");
                cache.t.flush();
            }
        }
        try {
            // Metadata is written and closed immediately; only the value stream is handed back.
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(edit.b(1)));
            try {
                objectOutputStream.writeObject(map);
            } finally {
                try {
                    objectOutputStream.close();
                } catch (IOException unused) {
                }
            }
            return new EditorStream(new BufferedOutputStream(edit.b(0)), edit, null);
        } catch (IOException e) {
            // On an IOException here, edit.a() runs before the exception propagates and the caller
            // gets no stream.
            edit.a();
            throw e;
        }
    }

    /**
     * Stores an empty metadata map. Closing in finally means the edit is resolved even if the
     * write throws.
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
     * MD5 of the UTF-8 bytes as unsigned hex. Leading zero digits are dropped: a digest starting
     * with byte 0x00 gives at most 30 characters, not 32.
     */
    public final String hashKey(String key) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(key.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, instance.digest()).toString(16);
        } catch (NoSuchAlgorithmException unused) {
            // Java platforms are required to support MD5, so this is not expected to run.
            throw new AssertionError();
        }
    }

    /**
     * Records any failed write or flush; close() then calls entry.a() instead of a_2.d.
     */
    public class EditorStream extends FilterOutputStream {
        public final a_2.c entry;
        public boolean hasErrors;

        public EditorStream(OutputStream outputStream, a_2.c editor, MeetingDateMerger marker) {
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
            // A failure from super.close() is held until a_2.d or entry.a() has run, then
            // rethrown.
            IOException closeException;
            try {
                super.close();
                closeException = null;
            } catch (IOException e) {
                closeException = e;
            }
            if (this.hasErrors) {
                this.entry.a();
            } else {
                a_2.c editor = this.entry;
                // When editor.c is set, a_2.d gets false and P follows; otherwise a_2.d gets true.
                if (editor.c) {
                    a_2.d(editor.this$0, editor, false);
                    editor.this$0.P(editor.a.a);
                } else {
                    a_2.d(editor.this$0, editor, true);
                }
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
