/*
 * Checks a digit string against the Luhn check-digit rule in the class comment, and tests whether
 * text consists only of CJK ideographs. isValid splits off the last character and compares it with
 * the digit computeCheckDigit derives from the rest.
 */
package unnamed;

/**
 * Luhn 校验位算法
 * <p>说明：
 * 从右往左，偶数位（从0计）乘以2后将十位与个位相加，再将各个结果累计求和，
 * 校验值是 (10 - 和 % 10) % 10
 */

public class IdCardUtils
{
	 /**
	  * Needs at least one character, because an empty string makes substring(0, -1) throw. A
	  * payload with non-digits yields 'N' and so false.
	  */
	 public static boolean isValid(String idCardNo)
	  {
	    int length = idCardNo.length();
	    char checkDigit = computeCheckDigit(idCardNo.substring(0, length - 1));
	    if (checkDigit == 'N') {
	      return false;
	    }
	    if (idCardNo.charAt(idCardNo.length() - 1) != checkDigit) {
	      return false;
	    }
	    return true;
	  }

	  public static char computeCheckDigit(String s)
	  {
	    // 'N' marks an unusable payload: null, blank, or containing anything but ASCII digits.
	    if ((s == null) || (s.trim().length() == 0) || (!s.matches("\\d+"))) {
	      return 'N';
	    }
	    int sum = 0;
	    int digit = 0;
	    int addend = 0;
	    int j = 0;

	    char[] digits = s.trim().toCharArray();
	    for (int i = digits.length - 1; i >= 0; --i)
	    {
	      digit = digits[i] - '0';

	      // j counts positions from the right of the payload, so the digit next to the check digit
	      // is doubled first.
	      if (j % 2 == 0) {
	        addend = digit * 2;
	        // A doubled digit above 9 has its two digits summed; for example, 8 gives 16 and then
	        // 7.
	        addend = addend / 10 + addend % 10;
	      } else {
	        addend = digit;
	      }

	      sum += addend;
	      ++j;
	    }

	    int mod = sum % 10;
	    // 48 is the code of '0'. For example, payload 7992739871 sums to 67, so mod is 7 and the
	    // check digit is 10 - 7 = 3, that is '3'.
	    return (mod == 0) ? '0' : (char)(10 - mod + 48);
	  }

	  public static boolean isChineseOnly(String chineseStr) {
	    char[] charArray = chineseStr.toCharArray();
	    for (int i = 0; i < charArray.length; ++i) {
	      // Accepts only chars from '一' up to but not including '龥'. An empty string passes
	      // because the loop never runs.
	      if (('一' > charArray[i]) || (charArray[i] >= '龥')) {
	        return false;
	      }
	    }

	    return true;
	  }
}
