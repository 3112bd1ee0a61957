/*
 * FileProvider subclass that adds nothing and inherits all behaviour unchanged.
 */
package com.example.appupdate.news.provider;

import androidx.core.content.FileProvider;

public class VersionFileProvider extends FileProvider {
}
