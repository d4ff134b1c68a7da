/*
 * Wraps one value whose type is set by the constructor, plus a kind code, and exposes it through
 * many small callback interfaces; each method casts value to the type it needs. Constructors fix
 * the pairing: a bare kind builds a request vector, a pointer map, a nested holder or a task,
 * while the others build a ContentInfo builder, a spring, a text watcher, a view controller or a
 * scheduling service. The static parsePathData turns SVG-style path text into a list of node
 * objects and uses a holder's float array as a reusable argument buffer. Among instance methods
 * only d and j branch on kind. Every other method relies on the holder having been built with the
 * matching value type, and a mismatch shows up as a ClassCastException.
 */
package app.dispatch;

import app.background.y2_2;

import android.content.ClipData;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.Magnifier;
import android.widget.TextView;

import androidx.compose.runtime.collection.MutableVector;
import androidx.lifecycle.AppData;
import androidx.work.multiprocess.RemoteListenableWorker;

import com.google.android.gms.internal.mlkit_vision_mediapipe.c3_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.e4_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhz;

import app.camera.session.w0_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import l.a2_2;
import l.d1_2;

import app.util.w6_2;
import app.util.x6_2;

import m8.ic;
import m8.jh;
import m8.nh;
import m8.qh;
import m8.rf;
import m8.sh;

import s.a1_2;
import s.k1_2;

public class DispatchHolder implements b1.r_2, d7.n_2, t4.x_2, d1_2, h5.c_2, i0.c_2, a2_2, zzhz, l.m_2, u7.b_2 {
   /**
    * Selects the branch taken in d and j. Constructors that take no kind set it to a fixed code:
    * 2, 13, 14, 22 or 26.
    */
   public final int kind;
   /**
    * The wrapped object. Its runtime type depends on the constructor used, and parsePathData
    * replaces it with a larger float array when the argument buffer fills.
    */
   public Object value;

   /**
    * Stores any value as given, so the caller must match it to the kind and to the methods that
    * will later cast it.
    */
   public DispatchHolder(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   // Parses SVG path data into path nodes; holder.value is the growable float buffer for the arguments.
   public static ArrayList parsePathData(DispatchHolder holder, String pathData) {
      // Precondition: holder.value is a non-empty float[]. Whitespace here means any char at or
      // below the space code 32. Example: "M10 20 30 40" gives a move node for (10, 20) and then a
      // node of the 'L' type for (30, 40).
      ArrayList result = new ArrayList<>();
      int length = pathData.length();
      int index;
      // Trims leading and then trailing whitespace by moving index forward and length back. An
      // all-whitespace string leaves index >= length, so an empty list is returned.
      for (index = 0; index < length && Intrinsics.compare(pathData.charAt(index), 32) <= 0; index++) {
      }
      for (; length > index && Intrinsics.compare(pathData.charAt(length - 1), 32) <= 0; length--) {
      }
      // count is the number of floats collected for the current command. The floats themselves
      // live in holder.value, which is reused from one command to the next.
      int count = 0;
      while (index < length) {
         char command;
         int cursor;
         // Skip ahead to the next command letter; 'e' is part of a number's exponent
         while (true) {
            cursor = index + 1;
            command = pathData.charAt(index);
            // OR-ing 0x20 folds upper-case letters to lower case. The product test is <= 0 exactly
            // when lower lies between 'a' (97) and 'z' (122), and 'e' (101) is excluded because it
            // belongs to exponents.
            int lower = command | 0x20;
            if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
               break;
            }
            // Reaching the end with no command letter sets the '\0' marker. That marker skips
            // parsing and ends the outer loop through index = cursor.
            if (cursor >= length) {
               command = '\0';
               break;
            }
            index = cursor;
         }
         if (command != '\0') {
            // 'z' and 'Z' take no arguments, so number parsing is skipped and cursor stays just
            // past the letter.
            if ((command | 0x20) != 122) {
               count = 0;
               while (true) {
                  // Whitespace is skipped before every number and commas after it, so "1,2 3" and
                  // "1 2 3" yield the same floats.
                  if (cursor < length && Intrinsics.compare(pathData.charAt(cursor), 32) <= 0) {
                     cursor++;
                     continue;
                  }
                  int slot;
                  // High 32 bits: position after the number; low 32 bits: the float's bits, NaN if there is none
                  long packed;
                  parse: {
                     // Running out of input yields NaN, which stops the argument loop without
                     // storing anything.
                     if (cursor == length) {
                        slot = count;
                        packed = (long) cursor << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                     } else {
                        slot = count;
                        char ch = pathData.charAt(cursor);
                        // A '-' must be followed by a digit or '.'. Otherwise NaN is produced with
                        // the position just after the sign.
                        boolean negative = ch == '-';
                        int start;
                        if (negative) {
                           start = cursor + 1;
                           if (start == length) {
                              packed = (long) start << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                              break parse;
                           }
                           ch = pathData.charAt(start);
                           // Casting ch - 48 to char makes characters both below '0' and above '9'
                           // compare >= 10, so one test rejects every non-digit.
                           if ((char) (ch - 48) >= '\n' && ch != '.') {
                              packed = (long) start << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                              break parse;
                           }
                        } else {
                           start = cursor;
                        }
                        // fullLength is the untrimmed length and only guards reads past the
                        // string. length marks the trimmed end where parsing stops.
                        int fullLength = pathData.length();
                        long signBits = 0L;
                        int intEnd = start;
                        long mantissa = 0L;
                        while (intEnd != length) {
                           int digit = ch - 48;
                           if ((char) digit >= '\n') {
                              break;
                           }
                           mantissa = mantissa * 10L + digit;
                           if (++intEnd < fullLength) {
                              ch = pathData.charAt(intEnd);
                           } else {
                              ch = '\0';
                           }
                        }
                        // digitCount starts as the number of integer digits and, after the
                        // fraction, becomes the total digit count, while exponent becomes minus
                        // the number of fraction digits. Example: "12.50" gives mantissa 1250,
                        // exponent -2 and digitCount 4.
                        int digitCount = intEnd - start;
                        int fracEnd;
                        int fracStart;
                        int exponent;
                        if (intEnd != length && ch == '.') {
                           fracStart = intEnd + 1;
                           // Consume fraction digits four at a time
                           for (fracEnd = fracStart; length - fracEnd >= 4; fracEnd += 4) {
                              // Four chars are packed into one long as 16-bit lanes. When the
                              // constant tests set chunkValue to -1, the loop stops and the
                              // single-digit loop below continues from fracEnd. Each accepted
                              // chunk shifts mantissa by four decimal places.
                              long chunk = pathData.charAt(fracEnd) | (long) pathData.charAt(fracEnd + 1) << 16
                                      | (long) pathData.charAt(fracEnd + 2) << 32 | (long) pathData.charAt(fracEnd + 3) << 48;
                              long shifted = chunk - 13511005043687472L;
                              int chunkValue;
                              if (((chunk + 19703549022044230L | shifted) & ~0x7f007f007f007fL) != 0L) {
                                 chunkValue = -1;
                              } else {
                                 chunkValue = (int) (shifted * 281475406208040961L >>> 48);
                              }
                              if (chunkValue < 0) {
                                 break;
                              }
                              mantissa = mantissa * 10000L + chunkValue;
                           }
                           ch = fracEnd < fullLength ? pathData.charAt(fracEnd) : '\0';
                           // Finishes the fraction one digit at a time, including the last one to
                           // three digits the chunk loop could not take.
                           while (fracEnd != length) {
                              int digit = ch - 48;
                              if ((char) digit >= '\n') {
                                 break;
                              }
                              mantissa = mantissa * 10L + digit;
                              if (++fracEnd < fullLength) {
                                 ch = pathData.charAt(fracEnd);
                                 continue;
                              }
                              ch = '\0';
                           }
                           exponent = fracStart - fracEnd;
                           digitCount -= exponent;
                        } else {
                           fracEnd = intEnd;
                           fracStart = fracEnd;
                           exponent = 0;
                        }
                        // With no digits at all, as in "." or "-.", the result is NaN positioned
                        // at fracEnd.
                        if (digitCount != 0) {
                           int end;
                           int explicitExponent;
                           // An 'e' or 'E' starts an explicit exponent with an optional sign. If
                           // no digits follow, explicitExponent stays 0, but end still moves past
                           // the 'e' and any sign.
                           if ((ch | 0x20) == 101) {
                              end = fracEnd + 1;
                              char signChar;
                              if (end < fullLength) {
                                 signChar = pathData.charAt(end);
                              } else {
                                 signChar = '\0';
                              }
                              boolean negativeExponent = signChar == '-';
                              if (negativeExponent || signChar == '+') {
                                 end = fracEnd + 2;
                              }
                              int expDigit = end < fullLength ? pathData.charAt(end) : 0;
                              explicitExponent = 0;
                              while (end != length) {
                                 expDigit -= 48;
                                 if ((char) expDigit >= '\n') {
                                    break;
                                 }
                                 // Accumulation stops once the value reaches 1024. This keeps the
                                 // int from overflowing on long exponent strings while still
                                 // pushing the number onto the Float.parseFloat path further down.
                                 if (explicitExponent < 1024) {
                                    explicitExponent = explicitExponent * 10 + expDigit;
                                 }
                                 expDigit = ++end < fullLength ? (int) pathData.charAt(end) : 0;
                              }
                              if (negativeExponent) {
                                 explicitExponent = -explicitExponent;
                              }
                              exponent += explicitExponent;
                           } else {
                              end = fracEnd;
                              explicitExponent = 0;
                           }
                           boolean truncated;
                           // More than 19 digits may have overflowed mantissa. Leading zeros and
                           // dots are discounted first, and the mantissa is rebuilt only if the
                           // count is still above 19.
                           if (digitCount > 19) {
                              char scan = pathData.charAt(start);
                              int scanIndex = start;
                              while (end != length && (scan == '0' || scan == '.')) {
                                 if (scan == '0') {
                                    digitCount--;
                                 }
                                 scanIndex++;
                                 if (scanIndex < fullLength) {
                                    scan = pathData.charAt(scanIndex);
                                 } else {
                                    scan = '\0';
                                 }
                              }
                              if (digitCount > 19) {
                                 // Too many digits: keep only the first ones that fit
                                 int digitChar = pathData.charAt(start);
                                 // Rebuilds mantissa from the integer digits and then the fraction
                                 // digits, stopping once it reaches 10^18, and sets exponent from
                                 // the number of digits dropped. Example: with 25 integer digits
                                 // starting with a nonzero digit and no fraction, 19 digits are
                                 // kept and exponent becomes 6 plus any explicit exponent.
                                 mantissa = 0L;
                                 while (start != intEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                    digitChar -= 48;
                                    mantissa = mantissa * 10L + digitChar;
                                    if (++start < fullLength) {
                                       digitChar = pathData.charAt(start);
                                       continue;
                                    }
                                    digitChar = 0;
                                 }
                                 if (Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                    exponent = intEnd - start + explicitExponent;
                                 } else {
                                    int fracChar = pathData.charAt(fracStart);
                                    int fracIndex = fracStart;
                                    while (fracIndex != fracEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                       fracChar -= 48;
                                       mantissa = mantissa * 10L + fracChar;
                                       if (++fracIndex < fullLength) {
                                          fracChar = pathData.charAt(fracIndex);
                                          continue;
                                       }
                                       fracChar = 0;
                                    }
                                    exponent = fracStart - fracIndex + explicitExponent;
                                 }
                                 // Setting truncated rules out the exact fast path, because
                                 // mantissa no longer holds every digit.
                                 truncated = true;
                              } else {
                                 truncated = false;
                              }
                           } else {
                              truncated = false;
                           }
                           long positionBits;
                           int floatBits;
                           // The fast path needs mantissa at most 2^24 (16777216), so that it
                           // converts to float exactly, and exponent between -10 and 10.
                           if (-10 <= exponent && exponent < 11 && !truncated && Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                              // Exact fast path using small powers of ten
                              float asFloat = mantissa;
                              float[] powers = g3.b_2.a;
                              float parsed;
                              if (exponent < 0) {
                                 parsed = asFloat / powers[-exponent];
                              } else {
                                 parsed = asFloat * powers[exponent];
                              }
                              if (negative) {
                                 parsed = -parsed;
                              }
                              positionBits = (long) end << 32;
                              floatBits = Float.floatToRawIntBits(parsed);
                           } else if (mantissa == 0L) {
                              positionBits = (long) end << 32;
                              floatBits = Float.floatToRawIntBits(negative ? -0.0F : 0.0F);
                           } else if (-126 <= exponent && exponent < 128) {
                              // Multiply by a 64-bit power-of-ten table entry; falls back to Float.parseFloat when ambiguous
                              long factor = g3.b_2.b[exponent + 325];
                              int leadingZeros = Long.numberOfLeadingZeros(mantissa);
                              long normalized = mantissa << leadingZeros;
                              long normalizedLow = normalized & 0xffffffffL;
                              long normalizedHigh = normalized >>> 32;
                              long factorLow = factor & 0xffffffffL;
                              long factorHigh = factor >>> 32;
                              long cross = factorHigh * normalizedLow;
                              long product = normalizedHigh * factorHigh
                                      + (normalizedHigh * factorLow + (normalizedLow * factorLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                      + (cross >>> 32);
                              int upperBit = (int) (product >>> 63);
                              long shiftedProduct = product >>> upperBit + 9;
                              int shift = leadingZeros + (upperBit ^ 1);
                              long lowBits = product & 0x1ffL;
                              // When the low 9 bits are all ones, or are zero while shiftedProduct
                              // ends in binary 01, rounding is not settled by these bits. In those
                              // cases the text from cursor to end, sign included, is reparsed with
                              // Float.parseFloat.
                              if (lowBits != 511L && (lowBits != 0L || (3L & shiftedProduct) != 1L)) {
                                 long rounded = shiftedProduct + 1L >>> 1;
                                 // Rounding can carry into bit 53. The value is then reset to 2^52
                                 // and shift is reduced by one, which moves the carry into the
                                 // exponent.
                                 if (rounded >= 9007199254740992L) {
                                    shift--;
                                    rounded = 4503599627370496L;
                                 }
                                 // Clears bit 52, the implicit leading bit, leaving only the
                                 // stored fraction.
                                 long fraction = rounded & ~0x10000000000000L;
                                 long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - shift;
                                 // Biased exponents outside 1 to 2046 would be subnormal, infinite
                                 // or NaN as a double, so those cases also take the
                                 // Float.parseFloat route.
                                 if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                    long doubleBits = biasedExponent << 52 | fraction;
                                    if (negative) {
                                       signBits = Long.MIN_VALUE;
                                    }
                                    float parsed = (float) Double.longBitsToDouble(doubleBits | signBits);
                                    positionBits = (long) end << 32;
                                    floatBits = Float.floatToRawIntBits(parsed);
                                 } else {
                                    float parsed = Float.parseFloat(pathData.substring(cursor, end));
                                    positionBits = (long) end << 32;
                                    floatBits = Float.floatToRawIntBits(parsed);
                                 }
                              } else {
                                 float parsed = Float.parseFloat(pathData.substring(cursor, end));
                                 positionBits = (long) end << 32;
                                 floatBits = Float.floatToRawIntBits(parsed);
                              }
                           } else {
                              float parsed = Float.parseFloat(pathData.substring(cursor, end));
                              positionBits = (long) end << 32;
                              floatBits = Float.floatToRawIntBits(parsed);
                           }
                           packed = positionBits | floatBits & 0xffffffffL;
                        } else {
                           packed = (long) fracEnd << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                        }
                     }
                  }
                  // Unpacks the position and the value. cursor moves past the consumed text even
                  // when the value is NaN.
                  cursor = (int) (packed >>> 32);
                  float number = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                  if (!Float.isNaN(number)) {
                     // The buffer is read from holder.value each time because an earlier grow may
                     // have replaced the array.
                     float[] values = (float[]) holder.value;
                     count = slot + 1;
                     values[slot] = number;
                     // Growth happens as soon as the last slot is filled, so the next write always
                     // has room. For example, a length-4 buffer becomes length 8 right after the
                     // fourth value.
                     if (count >= values.length) {
                        float[] grown = new float[count * 2];
                        holder.value = grown;
                        System.arraycopy(values, 0, grown, 0, values.length);
                     }
                  } else {
                     count = slot;
                  }
                  for (; cursor < length && pathData.charAt(cursor) == ','; cursor++) {
                  }
                  // Stops at the end of input or at text that is not a number, such as the next
                  // command letter, which the outer loop then picks up.
                  if (cursor >= length || Float.isNaN(number)) {
                     break;
                  }
               }
            }
            index = cursor;
            // Read again after parsing because growth may have replaced the array.
            float[] values = (float[]) holder.value;
            int next = 2;
            // Each case consumes the floats in fixed-size groups and ignores a trailing incomplete
            // group. For example, 'L' with 5 values makes two nodes and drops the fifth value.
            switch (command) {
               case 'A': {
                  int last = count - 7;
                  for (int i = 0; i <= last; i += 7) {
                     // The two flag arguments of the arc become booleans: any value that
                     // Float.compare does not equate with 0.0 counts as true.
                     result.add(new g3.i(values[i], values[i + 1], values[i + 2], Float.compare(values[i + 3], 0.0F) != 0,
                             Float.compare(values[i + 4], 0.0F) != 0, values[i + 5], values[i + 6]));
                  }
                  continue;
               }
               case 'C': {
                  int last = count - 6;
                  for (int i = 0; i <= last; i += 6) {
                     result.add(new g3.k_2(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
                  }
                  continue;
               }
               case 'H': {
                  int last = count - 1;
                  for (int i = 0; i <= last; i++) {
                     result.add(new g3.l_2(values[i]));
                  }
                  continue;
               }
               case 'L': {
                  int last = count - 2;
                  for (int i = 0; i <= last; i += 2) {
                     result.add(new g3.m_2(values[i], values[i + 1]));
                  }
                  continue;
               }
               case 'M': {
                  int last = count - 2;
                  // The first pair becomes the move node, and later pairs use the same node type
                  // as 'L'. With fewer than two values nothing is added.
                  if (last >= 0) {
                     result.add(new g3.n_2(values[0], values[1]));
                     for (; next <= last; next += 2) {
                        result.add(new g3.m_2(values[next], values[next + 1]));
                     }
                  }
                  continue;
               }
               case 'Q': {
                  int last = count - 4;
                  for (int i = 0; i <= last; i += 4) {
                     result.add(new g3.o_2(values[i], values[i + 1], values[i + 2], values[i + 3]));
                  }
                  continue;
               }
               case 'S': {
                  int last = count - 4;
                  for (int i = 0; i <= last; i += 4) {
                     result.add(new g3.p_2(values[i], values[i + 1], values[i + 2], values[i + 3]));
                  }
                  continue;
               }
               case 'T': {
                  int last = count - 2;
                  for (int i = 0; i <= last; i += 2) {
                     result.add(new g3.q_2(values[i], values[i + 1]));
                  }
                  continue;
               }
               case 'V': {
                  int last = count - 1;
                  for (int i = 0; i <= last; i++) {
                     result.add(new g3.a0_2(values[i]));
                  }
                  continue;
               }
               case 'Z':
               case 'z': {
                  // Closing adds the shared g3.j_2.c instance rather than a new object.
                  result.add(g3.j_2.c);
                  continue;
               }
               case 'a': {
                  int last = count - 7;
                  for (int i = 0; i <= last; i += 7) {
                     result.add(new g3.r_2(values[i], values[i + 1], values[i + 2],
                             Float.compare(values[i + 3], 0.0F) != 0, Float.compare(values[i + 4], 0.0F) != 0,
                             values[i + 5], values[i + 6]));
                  }
                  continue;
               }
               case 'c': {
                  int last = count - 6;
                  for (int i = 0; i <= last; i += 6) {
                     result.add(new g3.s_2(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
                  }
                  continue;
               }
               case 'h': {
                  int last = count - 1;
                  for (int i = 0; i <= last; i++) {
                     result.add(new g3.t_2(values[i]));
                  }
                  continue;
               }
               case 'l': {
                  int last = count - 2;
                  for (int i = 0; i <= last; i += 2) {
                     result.add(new g3.u_2(values[i], values[i + 1]));
                  }
                  continue;
               }
               case 'm': {
                  int last = count - 2;
                  if (last >= 0) {
                     // Same grouping as 'M', with later pairs using the node type that 'l' uses.
                     result.add(new g3.v_2(values[0], values[1]));
                     for (; next <= last; next += 2) {
                        result.add(new g3.u_2(values[next], values[next + 1]));
                     }
                  }
                  continue;
               }
               case 'q': {
                  int last = count - 4;
                  for (int i = 0; i <= last; i += 4) {
                     result.add(new g3.w_2(values[i], values[i + 1], values[i + 2], values[i + 3]));
                  }
                  continue;
               }
               case 's': {
                  int last = count - 4;
                  for (int i = 0; i <= last; i += 4) {
                     result.add(new g3.x_2(values[i], values[i + 1], values[i + 2], values[i + 3]));
                  }
                  continue;
               }
               case 't': {
                  int last = count - 2;
                  for (int i = 0; i <= last; i += 2) {
                     result.add(new g3.y_2(values[i], values[i + 1]));
                  }
                  continue;
               }
               case 'v': {
                  int last = count - 1;
                  for (int i = 0; i <= last; i++) {
                     result.add(new g3.z_2(values[i]));
                  }
                  continue;
               }
               default:
                  // Reached for any ASCII letter that is not a path command, because the search
                  // loop accepts every letter except 'e'.
                  throw new IllegalArgumentException("Unknown command for: " + command);
            }
         }
         // Reached only when no command letter remained, which ends the loop.
         index = cursor;
      }
      return result;
   }

   /**
    * Clears every pending message on the popup's handler, then finds the item whose b is token; if
    * none matches, nothing else happens. Otherwise it posts a d7.g_2 carrying the next item (null
    * when the match is last), response and token. The post runs 200 ms ahead and uses token as the
    * message token, so f can later remove it by token.
    */
   @Override
   public void a(k.l_2 token, k.n_2 response) {
      k.f_2 popup = (k.f_2)this.value;
      Handler handler = popup.X;
      handler.removeCallbacksAndMessages(null);
      ArrayList items = popup.Z;
      int size = items.size();
      int index = 0;
      while (true) {
         if (index >= size) {
            index = -1;
            break;
         }
         if (token == ((k.e_2)items.get(index)).b) {
            break;
         }
         index++;
      }
      if (index == -1) {
         return;
      }
      ++index;
      k.e_2 nextRequest = index < items.size() ? (k.e_2)items.get(index) : null;
      handler.postAtTime(new d7.g_2(this, nextRequest, response, token, 4), token, SystemClock.uptimeMillis() + 200L);
   }

   /**
    * Reads a packed offset from the supplier (x in the high 32 bits, y in the low 32) and adds it
    * to the anchor's a and b. Each axis then goes to w6_2.a with the matching halves of totalSize
    * and anchorSize. Only the horizontal call depends on direction, passing true for Ltr; the
    * vertical call always passes true. The two results are packed back the same way.
    */
   @Override
   public long b(p4.k_2 anchorBounds, long anchorSize, p4.m_2 layoutDirection, long totalSize) {
      long offset = ((p4.j_2)((Function0)this.value).invoke()).a;
      int anchorLeft = anchorBounds.a + (int)(offset >> 32);
      int anchorTop = anchorBounds.b + (int)(offset & 4294967295L);
      int clampedX = w6_2.a(anchorLeft, (int)(totalSize >> 32), (int)(anchorSize >> 32), layoutDirection == p4.m_2.Ltr);
      int clampedY = w6_2.a(anchorTop, (int)(totalSize & 4294967295L), (int)(anchorSize & 4294967295L), true);
      return (long)clampedX << 32 | (long)clampedY & 4294967295L;
   }

   /**
    * Expects value to be the ContentInfo.Builder from the ClipData constructor, which c, e and
    * setExtras fill. The built ContentInfo is wrapped in z6.g_2 and then h5.f_2.
    */
   @Override
   public h5.f_2 build() {
      ContentInfo contentInfo = ((ContentInfo.Builder)this.value).build();
      return new h5.f_2(new z6.g_2(contentInfo));
   }

   /**
    * Hands uri and the kind 13 builder to a2.z_2.x.
    */
   @Override
   public void c(Uri uri) {
      ContentInfo.Builder builder = (ContentInfo.Builder)this.value;
      a2.z_2.x(builder, uri);
   }

   /**
    * For kind 15 the result goes to the callback's a, and anything a throws is passed to its b
    * instead of propagating. Every other kind only casts result to Void, which throws
    * ClassCastException for a non-null result.
    */
   @Override
   public void d(Object result) {
      switch(this.kind) {
         case 15: {
            u4.h_2 callback = (u4.h_2)this.value;

            try {
               callback.a(result);
            } catch (Throwable err) {
               callback.b(err);
            }
            return;
         }
         case 27: {
            Void discarded = (Void)result;
            return;
         }
         default: {
            Void discarded = (Void)result;
            return;
         }
      }
   }

   /**
    * Hands flags and the kind 13 builder to a2.z_2.w.
    */
   @Override
   public void e(int flags) {
      ContentInfo.Builder builder = (ContentInfo.Builder)this.value;
      a2.z_2.w(builder, flags);
   }

   /**
    * Removes only the messages posted with this token, which is how a delayed post from a is
    * withdrawn.
    */
   @Override
   public void f(k.l_2 token, MenuItem item) {
      k.f_2 popup = (k.f_2)this.value;
      popup.X.removeCallbacksAndMessages(token);
   }

   /**
    * Deletes rows of the events table whose timestamp_ms is below store.T.e() minus store.V.d and
    * returns how many were removed. The transaction is marked successful only after the delete
    * returns, and endTransaction in finally then commits it. If the delete throws, the transaction
    * is rolled back and the exception propagates. Example: e() = 10000 and d = 3000 remove the
    * rows with timestamps below 7000.
    */
   @Override
   public Object g() {
      t7.g_2 store = (t7.g_2)this.value;
      long cutoffTimestamp = store.T.e() - store.V.d;
      SQLiteDatabase db = store.c();
      db.beginTransaction();

      Integer result;
      try {
         String[] args = new String[]{String.valueOf(cutoffTimestamp)};
         int deleted = db.delete("events", "timestamp_ms < ?", args);
         db.setTransactionSuccessful();
         result = deleted;
      } finally {
         db.endTransaction();
      }

      return result;
   }

   /**
    * Returns the spring built by the two-float constructor, whatever the index.
    */
   @Override
   public b1.a0_2 get(int index) {
      return (b1.b0_2)this.value;
   }

   /**
    * Wraps the worker's X in an e7.n_2, converts it with x6_2.a, and passes it with the observer
    * to the future's b. value must be a RemoteListenableWorker.
    */
   @Override
   public void h(Object listenableFuture, d7.e_2 observer) throws RemoteException {
      Object listenableWorker = this.value;
      e7.n_2 callback = new e7.n_2(((RemoteListenableWorker)listenableWorker).X);
      ((d7.c_2)listenableFuture).b(observer, x6_2.a(callback));
   }

   /**
    * Expects the kind 24 layout, in which value is a nested holder whose value is a q8.i, and
    * calls that task's i with null.
    */
   public void completeTask() {
      q8.i task = (q8.i)((DispatchHolder)this.value).value;
      task.i(null);
   }

   /**
    * Failure counterpart of d: kind 15 forwards the error to the callback's b, kind 27 updates an
    * s.s0_2, and the remaining kinds tear down a k1_2.
    */
   @Override
   public void j(Throwable error) {
      switch(this.kind) {
         case 15: {
            ((u4.h_2)this.value).b(error);
            return;
         }
         // Under the object's lock, d_2.p() runs first. e() runs only when s.z_2.f of j gives
         // state 4, 5 or 6 and the error is not a CancellationException.
         case 27:
            Object dispatchLock = ((s.s0_2)this.value).a;
            synchronized(dispatchLock) {
               ((s.s0_2)this.value).d_2.p();
               int state = s.z_2.f(((s.s0_2)this.value).j);
               if((state == 4 || state == 5 || state == 6) && !(error instanceof CancellationException)) {
                  ((s.s0_2)this.value).e();
               }
            }
            return;
         default: {
            // Inside the lock, each pending entry gets b() and the list is set to null, so a
            // repeated call finds no queue. t.j(), owner.g and the removal from owner.X follow
            // outside that lock, with the removal taking owner.U's own lock.
            k1_2 uiAttacher = (k1_2)this.value;
            synchronized(uiAttacher.a) {
               List queue = uiAttacher.j;
               if(queue != null) {
                  for (w0_2 pending : (List<w0_2>)queue) {
                     pending.b();
                  }

                  uiAttacher.j = null;
               }
            }

            uiAttacher.t.j();
            a1_2 owner = uiAttacher.b;
            owner.g(uiAttacher);
            synchronized(owner.U) {
               ((LinkedHashSet)owner.X).remove(uiAttacher);
            }
            return;
         }
      }
   }

   /**
    * Only the first getSize() entries of content are read; slots past the size in the 16-slot
    * backing array are ignored.
    */
   public void cancelRequests(CancellationException exception) {
      MutableVector requests = (MutableVector)this.value;
      int count = requests.getSize();
      // All continuations are read before any is resumed. Afterwards requests.getSize() is expected
      // to be zero; otherwise h1.a_2.c reports the leftover requests.
      CancellableContinuation[] continuations = new CancellableContinuation[count];

      int i;
      for(i = 0; i < count; ++i) {
         continuations[i] = ((f1.f_2)requests.content[i]).b;
      }

      for(i = 0; i < count; ++i) {
         continuations[i].cancel(exception);
      }

      if(requests.getSize() == 0) {
         return;
      }
      h1.a_2.c("uncancelled requests present");
   }

   /**
    * The cast and getClass throw ClassCastException or NullPointerException unless value is a
    * non-null h2.v_2. Beyond that nothing happens.
    */
   public void touch() {
      ((h2.v_2)this.value).getClass();
   }

   /**
    * Packs the magnifier's width into the high 32 bits and its height into the low 32. For
    * example, 100 by 40 becomes (100 << 32) | 40.
    */
   public long getSize() {
      Magnifier magnifier = (Magnifier)this.value;
      long width = (long)magnifier.getWidth();
      long height = (long)magnifier.getHeight();
      return (width << 32) | height & 4294967295L;
   }

   public void setException(RuntimeException exception) {
      CancellableContinuationImpl future = (CancellableContinuationImpl)this.value;
      // The exception is delivered only when future.isActive() returns true; otherwise it is dropped.
      if (future.isActive()) {
         future.resumeWith(ResultKt.createFailure(exception));
      }
   }

   /**
    * Builds per-pointer change records by pairing each pointer with what value, the kind 20 map
    * from id to m3.v_2, remembers from the previous call. A pointer without a record uses its own
    * time and position as the previous ones, with previousDown false. After each change is built
    * the map is updated: a down pointer stores its time, its c and its down flag, and an up
    * pointer is removed, so its next appearance starts fresh.
    */
   public y2_2 buildSnapshot(m3.w_2 event, t3.u_2 positionCalculator) {
      y0.q_2 previousPointers = (y0.q_2)this.value;
      List pointers = (List)event.T;
      y0.q_2 changes = new y0.q_2(pointers.size());
      int size = pointers.size();
      for (int i = 0; i < size; i++) {
         m3.x_2 pointer = (m3.x_2)pointers.get(i);
         long pointerId = pointer.a;
         // z0.a_2.b searches the map's key arrays for pointerId. A negative slot and the y0.r_2.a
         // sentinel both mean there is no record.
         int slot = z0.a_2.b(previousPointers.T, previousPointers.V, pointerId);
         Object found;
         if (slot < 0 || (found = previousPointers.U[slot]) == y0.r_2.a) {
            found = null;
         }
         m3.v_2 previous = (m3.v_2)found;
         long previousTime;
         long previousPosition;
         boolean previousDown;
         if (previous == null) {
            previousTime = pointer.b;
            previousPosition = pointer.d;
            previousDown = false;
         } else {
            previousTime = previous.a;
            previousDown = previous.c;
            // The stored position is passed through positionCalculator.C before it is used as the
            // previous position.
            previousPosition = positionCalculator.C(previous.b);
         }
         long changeId = pointer.a;
         changes.b(changeId, new m3.u_2(changeId, pointer.b, pointer.d, pointer.e, pointer.f, previousTime, previousPosition, previousDown, pointer.g, pointer.i, pointer.j, pointer.k));
         // The map update must come after the lookup above. Otherwise the change record would
         // compare the pointer with its own current state.
         boolean down = pointer.e;
         if (down) {
            previousPointers.b(pointerId, new m3.v_2(pointer.b, pointer.c, down));
         } else {
            previousPointers.c(pointerId);
         }
      }

      y2_2 eventsState = new y2_2();
      eventsState.T = changes;
      eventsState.U = event;
      return eventsState;
   }

   /**
    * Resumes each request's continuation with Unit in index order, then empties the vector. For an
    * empty vector the range has first > last, so no continuation is touched but clear still runs.
    */
   public void cancelAll() {
      MutableVector requests = (MutableVector)this.value;
      IntProgression progression = RangesKt.until(0, requests.getSize());
      int first = progression.getFirst();
      int last = progression.getLast();
      if (first <= last) {
         while (true) {
            ((f1.f_2)requests.content[first]).b.resumeWith(Unit.INSTANCE);
            if (first == last) break;
            first++;
         }
      }
      requests.clear();
   }

   /**
    * positionOnScreen holds two float bit patterns, x in the high 32 bits and y in the low 32.
    * They are unpacked with Float.intBitsToFloat and passed to Magnifier.show.
    */
   public void showAt(long positionOnScreen, long positionInRoot) {
      Magnifier androidMagnifier = (Magnifier)this.value;
      int x = (int)(positionOnScreen >> 32);
      int y = (int)(positionOnScreen & 4294967295L);
      androidMagnifier.show(Float.intBitsToFloat(x), Float.intBitsToFloat(y));
   }

   /**
    * Builds scheduling conditions from bounds and runs a d7.g_2 on g9.m_2.INSTANCE with the kind
    * 22 sh service held in value. bounds.a and bounds.b must both be nonzero; otherwise
    * IllegalStateException is thrown before anything is built.
    */
   public void startTask(ic conditions, jh bounds) {
      f0.l_2 schedulingConfigBuilder = new f0.l_2();
      long startTimeMillis = bounds.a;
      if (startTimeMillis == 0L) {
         throw new IllegalStateException();
      }
      long endTimeMillis = bounds.b;
      if (endTimeMillis == 0L) {
         throw new IllegalStateException();
      }
      AppData scheduleConditionsBuilder = new AppData(0);
      long duration = endTimeMillis - startTimeMillis;
      // Masking with Long.MAX_VALUE clears the sign bit, so the stored value is never negative. An
      // end of 5000 and a start of 2000 store 3000.
      scheduleConditionsBuilder.S = duration & Long.MAX_VALUE;
      l.a_2 energyConstraintsBuilder = bounds.c;
      // Each of the three l.a_2 builders has b set to true before m8.p_2.p converts its a and c.
      // The same steps repeat for bounds.d and bounds.e.
      energyConstraintsBuilder.b = true;
      Object[] energyConstraints = (Object[])energyConstraintsBuilder.c;
      scheduleConditionsBuilder.V = m8.p_2.p(energyConstraintsBuilder.a, energyConstraints);
      l.a_2 dataTypeConstraintsBuilder = bounds.d;
      dataTypeConstraintsBuilder.b = true;
      Object[] dataTypeConstraints = (Object[])dataTypeConstraintsBuilder.c;
      scheduleConditionsBuilder.U = m8.p_2.p(dataTypeConstraintsBuilder.a, dataTypeConstraints);
      l.a_2 deviceConstraintsBuilder = bounds.e;
      deviceConstraintsBuilder.b = true;
      Object[] deviceConstraints = (Object[])deviceConstraintsBuilder.c;
      scheduleConditionsBuilder.T = m8.p_2.p(deviceConstraintsBuilder.a, deviceConstraints);
      int timeConstraint = bounds.f;
      // A zero bounds.f leaves W at whatever AppData(0) set it to.
      if (timeConstraint != 0) {
         scheduleConditionsBuilder.W = timeConstraint;
      }
      rf scheduleConditions = new rf(scheduleConditionsBuilder);
      schedulingConfigBuilder.g = scheduleConditions;
      a2.l_2 schedulingConfig = a2.l_2.j(schedulingConfigBuilder);
      sh schedulingService = (sh)this.value;
      // getClass throws NullPointerException for a null service before any task is queued.
      schedulingService.getClass();
      d7.g_2 schedulingTask = new d7.g_2(schedulingService, schedulingConfig, conditions, "o:a:mlkit:1.0.0");
      g9.m_2.INSTANCE.execute(schedulingTask);
   }

   /**
    * Hands extras and the kind 13 builder to a2.z_2.y.
    */
   @Override
   public void setExtras(Bundle extras) {
      ContentInfo.Builder builder = (ContentInfo.Builder)this.value;
      a2.z_2.y(builder, extras);
   }

   /**
    * Matches a packet list to its pending request by the first packet's timestamp and removes the
    * cache entry, so each entry is completed at most once. A null or empty list, or a timestamp
    * with no entry, is ignored. The single-packet check goes to a8.s_2.a with its message before
    * parsing. The parsed pose completes the task through b. A c9.a_2, including one made from an
    * e4_2 with code 13, completes it through a instead.
    */
   @Override
   public void zza(List list) {
      if(list != null && !list.isEmpty()) {
         long timestampNs = ((zzhv)list.get(0)).zzb();
         c3_2.h("From creating image packet to getting result packet").g(timestampNs);
         ConcurrentHashMap resultCache = ((k9.g_2)this.value).f;
         a8.s_2.e(resultCache);
         k9.f_2 resultAndTimestamp = (k9.f_2)resultCache.remove(Long.valueOf(timestampNs));
         if(resultAndTimestamp != null) {
            q8.e_2 task = resultAndTimestamp.a;

            boolean listSizeOne = false;
            try {
               if(list.size() == 1) {
                  listSizeOne = true;
               }

               a8.s_2.a("The output of Pose detection contains more than one packet, which is not expected.", listSizeOne);
               l9.b_2 pose;
               try {
                  pose = new l9.b_2(com.google.android.gms.internal.mlkit_vision_mediapipe.a2_2.n(zzhy.zze((zzhv) list.get(0))));
               } catch (e4_2 parseError) {
                  String message = parseError.getMessage();

                  // A null parse message becomes the empty string, so c9.a_2 always gets a
                  // non-null message.
                  throw new c9.a_2(message != null ? message : "", 13);
               }

               task.b(pose);
            } catch (c9.a_2 e) {
               task.a(e);
            }
         }
      }
   }

   /**
    * Sets only kind; value stays null.
    */
   public DispatchHolder(int kind, boolean initialValue) {
      this.kind = kind;
   }

   /**
    * Kind 22 builds the sh service that startTask uses, from the context, a g9.i factory and a qh
    * logger. The same literal id is passed to both nh.a and sh.
    */
   public DispatchHolder(Context context) {
      this.kind = 22;
      g9.i factory = new g9.i(context);
      qh eventLogger = new qh(context, nh.a("shared-installation-id").a());
      sh remoteConfigService = new sh(context, factory, eventLogger, "shared-installation-id");
      this.value = remoteConfigService;
   }

   /**
    * Kind 20 makes the pointer map that buildSnapshot reads. Kind 24 nests a kind 25 holder, whose
    * q8.i completeTask reaches through two value hops.
    */
   public DispatchHolder(int kind) {
      this.kind = kind;
      switch(kind) {
         case 20:
            this.value = new y0.q_2(null);
            return;
         case 24:
            this.value = new DispatchHolder(25);
            return;
         case 25:
            this.value = new q8.i();
            return;
         default:
            // Every other kind holds a MutableVector backed by a 16-slot array, which cancelRequests
            // and cancelAll use.
            this.value = new MutableVector(new f1.f_2[16], 0);
            return;
      }
   }

   /**
    * Kind 14 stores a controller for view. From API level 30 (R) it is an h5.s_2 with V set to the
    * view; below that it is an f9.c_2. Both are built with code 15.
    */
   public DispatchHolder(View view) {
      this.kind = 14;
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         h5.s_2 controller = new h5.s_2(15, view);
         controller.V = view;
         this.value = controller;
      } else {
         this.value = new f9.c_2(15, view);
      }
   }

   /**
    * Kind 26 wraps the text view in an r5.g_2.
    */
   public DispatchHolder(TextView textView) {
      this.kind = 26;
      r5.g_2 watcher = new r5.g_2(textView);
      this.value = watcher;
   }

   /**
    * Kind 13 stores the builder from a2.z_2.e, which c, e and setExtras fill and build finishes.
    */
   public DispatchHolder(ClipData clip, int flags) {
      this.kind = 13;
      ContentInfo.Builder builder = a2.z_2.e(clip, flags);
      this.value = builder;
   }

   /**
    * Kind 2 stores the b1.b0_2 that get returns, built from top, bottom and 0.01f.
    */
   public DispatchHolder(float top, float bottom) {
      this.kind = 2;
      b1.b0_2 spring = new b1.b0_2(top, bottom, 0.01f);
      this.value = spring;
   }

}
