/*
 * Holds ready-made Compose content lambdas that draw labels and icons from string and drawable
 * resources whose names cover collecting, sharing, saving and deleting logs. Each is a val on a
 * singleton object, so every lambda is built once and the same instance is passed on each
 * recomposition. Ones with a RowScope receiver must run inside a row scope; the rest fit any
 * composable slot.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.selletra.librepods.R

object TroubleshootingScreenLabels {
  /**
   * The RowScope receiver limits this label to row content, such as a button's content slot.
   */
  internal val deleteAllLabel: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.troubleshooting_delete_all))
  }

  /**
   * The tint is read from the current MaterialTheme at composition, so the icon follows the active
   * colour scheme's error colour.
   */
  internal val deleteIcon: @Composable () -> Unit = {
      Icon(
          imageVector = Icons.Default.Delete,
          contentDescription = stringResource(R.string.troubleshooting_delete),
          tint = MaterialTheme.colorScheme.error
      )
  }

  internal val collectLogsLabel: @Composable RowScope.() -> Unit = {
          Text(stringResource(R.string.collect_logs))
  }

  internal val openXposedSettingsLabel: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.troubleshooting_open_xposed_settings))
  }

  internal val continueLabel: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.troubleshooting_continue))
  }

  internal val stopCollectionLabel: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.troubleshooting_stop_collection))
  }

  /**
   * Draws the icon, an 8 dp gap, then the label; the icon's content description reuses the label
   * string.
   */
  internal val shareLabel: @Composable RowScope.() -> Unit = {
      Icon(
          imageVector = Icons.Default.Share,
          contentDescription = stringResource(R.string.troubleshooting_share)
      )
      Spacer(modifier = Modifier.width(8.dp))
      Text(stringResource(R.string.troubleshooting_share))
  }

  /**
   * Unlike shareLabel, the icon is loaded from a drawable resource through painterResource instead of
   * a vector from Icons.
   */
  internal val saveLabel: @Composable RowScope.() -> Unit = {
      Icon(
          painter = painterResource(id = R.drawable.ic_save),
          contentDescription = stringResource(R.string.save)
      )
      Spacer(modifier = Modifier.width(8.dp))
      Text(stringResource(R.string.save))
  }

  internal val doneLabel: @Composable RowScope.() -> Unit = {
      Text(stringResource(R.string.troubleshooting_done))
  }

  /**
   * Having no receiver, this text can fill a slot that takes plain composable content, such as a
   * dialog title.
   */
  internal val deleteLogFileTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.troubleshooting_delete_log_file))
  }

  internal val deleteLogFileConfirmation: @Composable () -> Unit = {
        Text(stringResource(R.string.troubleshooting_delete_log_file_confirmation))
  }

  /**
   * The label uses the theme's error colour to mark the delete action.
   */
  internal val deleteConfirmLabel: @Composable RowScope.() -> Unit = {
        Text(
          text = stringResource(R.string.troubleshooting_delete),
          color = MaterialTheme.colorScheme.error
        )
  }

  internal val cancelDeleteLabel: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.cancel))

  }

  internal val deleteAllLogsTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.troubleshooting_delete_all_logs))
  }

  internal val deleteAllConfirmLabel: @Composable RowScope.() -> Unit = {
        Text(
          text = stringResource(R.string.troubleshooting_delete_all),
          color = MaterialTheme.colorScheme.error
        )
  }

  /**
   * Same content as cancelDeleteLabel.
   */
  internal val cancelDeleteAllLabel: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.cancel))
  }

  /**
   * Same icon, spacer and label as shareLabel.
   */
  internal val shareLogLabel: @Composable RowScope.() -> Unit = {
            Icon(
              imageVector = Icons.Default.Share,
              contentDescription = stringResource(R.string.troubleshooting_share)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(stringResource(R.string.troubleshooting_share))
  }

  /**
   * Same drawable icon, spacer and label as saveLabel.
   */
  internal val saveLogLabel: @Composable RowScope.() -> Unit = {
            Icon(
              painter = painterResource(id = R.drawable.ic_save),
              contentDescription = stringResource(R.string.save)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(stringResource(R.string.save))
  }
}
