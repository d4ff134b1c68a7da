// Adapter: the real foundation KeyboardOptions, for Java callers.
package keyboard

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

object KeyboardSettings {
    /**
     * KeyboardOptions(keyboardType, imeAction) as their int values: keyboardType 0 Unspecified, 1 Text,
     * 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal; imeAction
     * -1 Unspecified, 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done.
     */
    @JvmStatic
    fun keyboardOptions(keyboardType: Int, imeAction: Int): KeyboardOptions =
        KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType), imeAction = imeActionOf(imeAction))

    private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }

    private fun imeActionOf(value: Int): ImeAction = when (value) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    }
}
