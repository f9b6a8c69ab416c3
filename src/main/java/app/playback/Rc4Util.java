/*
 * Implements the RC4 stream cipher on byte arrays, plus hex conversion helpers and a format
 * checker for digit strings. rc4Crypt builds a fresh S-box from the key on every call and XORs
 * each input byte with the keystream, so one call both encrypts and decrypts. bytesToHex and
 * hexToBytes move results to and from lowercase hex text.
 */
package app.playback;

public class Rc4Util {
    public static byte[] rc4Crypt(byte[] plaintext, String key) {
        // 1. 初始化 S 盒
        byte[] s = initRc4Key(key);
        //下面的代码会改变S盒
        //得到结果
        byte[] result = new byte[plaintext.length];
        // t first holds the swapped byte and then the keystream index; masking with 0xff keeps
        // indexes in 0..255, since Java bytes are signed.
        int i = 0, j = 0, t;
        // i 和 j初始都为0
        //对每一个字节进行循环加解密
        for (int k = 0; k < plaintext.length; k++) {
            //i从0到255循环，因为RC4是对字节进行操作，字节最大也不过255。
            i = (i + 1) & 0xff;
            //从0到255循环
            j = ((s[i] & 0xff) + j) & 0xff;
            //交换i和j的值
            t = s[i];
            s[i] = s[j];
            s[j] = (byte) t;
            //取S盒中区间在0-255的一个元素
            t = ((s[i] & 0xff) + (s[j] & 0xff)) & 0xff;

            //得到异或结果
            result[k] = (byte) (plaintext[k] ^ s[t]);
        }
        // The output has the input's length, so empty input gives an empty array.
        return result;
    }

    //把字节数组转为16进制字符串后返回
    public static String bytesToHex(byte[] bin) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < bin.length; i++) {
            String hex = Integer.toHexString(bin[i] & 0xFF);
            // Bytes below 0x10 get a leading zero, so 0x0A becomes "0a" and every byte takes two
            // characters.
            if (hex.length() < 2)
                hexString.append(0);
            hexString.append(hex);
        }
        return hexString.toString();
    }

    //将16进制字符串转为字节数字后返回
    public static byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] bytes;//带转换的字节数组
        //字符串长度为奇数，则需要在字符串前增加一个“0”字符串
        if (len % 2 == 1) {
            len++;
            bytes = new byte[len / 2];
            // Odd-length input is left-padded; for example, "abc" becomes "0abc" and decodes to
            // 0x0a, 0xbc.
            hexString = "0" + hexString;

        } else {
            bytes = new byte[len / 2];
        }
        //将2个字符并位1个字节
        for (int i = 0, k = 0; i < len; i = i + 2, k++) {
            bytes[k] = (byte) Integer.parseInt(hexString.substring(i, i + 2), 16);
        }
        return bytes;
    }

    public static byte[] initRc4Key(String keyString) {
        // Key bytes use the platform default charset, so a non-ASCII key can give different
        // S-boxes on different platforms.
        byte[] key = keyString.getBytes();
        //生成S盒
        byte[] s = new byte[256];
        for (int i = 0; i < 256; i++)
            //初始化原始状态
            s[i] = (byte) i;
        if (key.length == 0)
            return null;
        int keyIndex = 0, sIndex = 0;
        for (int i = 0; i < 256; i++) {
            // Key scheduling: sIndex accumulates S[i] plus the next key byte mod 256, and the key
            // index wraps so short keys repeat.
            sIndex = ((key[keyIndex] & 0xff) + (s[i] & 0xff) + sIndex) & 0xff;
            //交换值
            byte temp = s[i];
            s[i] = s[sIndex];
            s[sIndex] = temp;

            //循环密钥串
            keyIndex = (keyIndex + 1) % key.length;
        }
        return s;
    }
    /**
     * 判断字符串是否符合指定的进制格式
     * @param keyStr 待检查的字符串
     * @param format 0表示2进制，1表示8进制，2表示10进制，3表示16进制
     * @return 字符串非空且所有字符都符合格式时返回true
     */
    public static boolean isValidFormat(String keyStr,int format) {
        // Empty strings are rejected, and an unrecognised format value accepts any non-empty
        // string because the switch has no default.
        if (keyStr.length()==0)
            return false;
        char[] keyStrChars =keyStr.toCharArray();
        //遍历key字符串
        for (char keyStrChar : keyStrChars) {
            switch (format){
                case 0://二进制
                    if (48 <= keyStrChar && keyStrChar <= 49)
                        continue;
                    else
                        return false;
                case 1://8进制
                    if (48 <=keyStrChar && keyStrChar <=55) {

                    }
                    else{
                        return false;
                    }
                    break;
                case 2://10进制
                    if (48 <= keyStrChar && keyStrChar <= 57) {

                    }
                    else{
                        return false;
                    }
                    break;
                case 3://16进制
                    // Uppercase A–F are shifted by 32 to lowercase before the range test, so "Ff"
                    // and "ff" both pass.
                    if (64 < keyStrChar && keyStrChar <= 70)
                        keyStrChar = (char) (keyStrChar + 32);
                    if ((48 <=  keyStrChar && keyStrChar <= 57) || (97 <= keyStrChar && keyStrChar <= 102)) {
                    }
                    else{
                        return false;
                    }
                    break;
            }
        }
        return true;
    }

}
