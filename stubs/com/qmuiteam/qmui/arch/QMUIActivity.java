// Stands in for QMUI arch's base activity.
package com.qmuiteam.qmui.arch;

public class QMUIActivity extends androidx.appcompat.app.AppCompatActivity {}
