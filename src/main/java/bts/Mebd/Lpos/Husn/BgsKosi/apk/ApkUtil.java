/*
 * Reads the text stored at the very end of the running app's package file, and builds MD5 digests
 * of strings. readCommentText opens the file read-only and passes it to readZipComment, which uses
 * readCommentLength to read the two length bytes at the end of the file, then uses readTail to
 * read that many bytes just before them. The same RandomAccessFile goes through all these calls,
 * and each call seeks before it reads, so no call depends on where the previous one left the file
 * pointer.
 */
package bts.Mebd.Lpos.Husn.BgsKosi.apk;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ApkUtil {

    /**
     * Returns a digest that has already been fed the UTF-8 bytes of s; the caller finishes it with
     * digest() to get the 16-byte hash.
     */
    public static MessageDigest createMd5Digest(String s) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return updateDigest(s, MessageDigest.getInstance("MD5"));
    }

    private static MessageDigest updateDigest(String s, MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Clears any earlier input so the digest covers only s.
        messageDigest.reset();
        messageDigest.update(s.getBytes("UTF-8"));
        return messageDigest;
    }

    public static String getApkPath(Context context){
        if(context != null){
            return context.getPackageCodePath();
        }
        return null;
    }

    private static byte[] readTail(RandomAccessFile accessFile,
                                   long seek, int tailLen) throws IOException {
        byte[] buff = new byte[tailLen];
        // Reads the tailLen bytes that end just before offset seek. With seek 998 and tailLen 5 it
        // reads offsets 993 to 997, and a tailLen of 0 yields an empty array.
        accessFile.seek(seek - tailLen);
        accessFile.readFully(buff);
        return buff;
    }

    private static byte[] readZipComment(RandomAccessFile apk, long apkSize)
            throws IOException {
        // The last two bytes hold the length of the comment that precedes them.
        byte[] lengthBytes = new byte[2];
        long seek = apkSize - lengthBytes.length;
        Integer commentLength = readCommentLength(apk, seek, lengthBytes);
        return commentLength == null ? null : readTail(apk, seek, commentLength);
    }

    public static String readCommentText(File apkPath) throws IOException {
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
            byte[] buff = readZipComment(apk, apk.length());
            return buff == null ? "" : new String(buff, "utf-8");
        }
    }

    private static Integer parseCommentLength(byte[] lengthBytes) {
        short commentSize = ChannelReader.readShort(lengthBytes, 0);
        // Any length above 64 gives null, and readCommentText then returns an empty string. The
        // bytes 0x05 0x00 read as 5 and are accepted, while 0x41 0x00 read as 65 and are rejected.
        if (commentSize > 64) {
            return null;
        }
        return (int) commentSize;
    }

    private static Integer readCommentLength(
            RandomAccessFile accessFile,
            long seek,
            byte[] lengthBytes) throws IOException {

        accessFile.seek(seek);
        accessFile.readFully(lengthBytes);
        return parseCommentLength(lengthBytes);
    }
}
