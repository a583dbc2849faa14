package bts.Mebd.Lpos.Husn.BgsKosi.apk;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the channel string kept in the comment at the end of the app's own APK.
 */
public class ChannelReader {

    /**
     * Needs at least two bytes from start, or the array access throws.
     */
    public static short readShort(byte[] bytes, int start) {
        // Read as a little-endian value
        return ChannelReader.readShortLittleEndian(bytes, start);
    }

    /**
     * Get short value of 2 bytes long, obtained from the specified offset in little-endian mode.
     */
    private static short readShortLittleEndian(byte[] bs, int off) {
        // Buffer order is set before getShort, so bs[off] becomes the low byte. {0x34, 0x12} reads
        // as 0x1234 = 4660.
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ChannelReader.copyTwoBytes(bs, off, byteBuffer);
        return byteBuffer.getShort(0);
    }

    /**
     * Read byte data at specified position from source byte to target byte stream
     */
    private static void copyTwoBytes(byte[] bytes, int start, ByteBuffer targetByteBuffer) {
        targetByteBuffer.put(bytes[start]);
        targetByteBuffer.put(bytes[start + 1]);
    }

    /**
     * Read channel, it is the comment of the zip file.
     */
    private static String readChannelFile(File file) {

        // A missing file and a failed read both give "", so callers cannot tell them apart from an
        // empty comment.
        if (file == null) {
            return "";
        }

        try {
            return ApkUtil.readCommentText(file);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /*
    Read the channel from the current app's installation package
    */
    public static String readChannel(Context context) {
        // The path is the installed package code path of this app.
        String apkPath = ApkUtil.getApkPath(context);
        return readChannelFile(new File(apkPath));
    }
}
