package com.prilavel.log.utils.visibilitydetector;

/**
 * Empty abstract base. It declares no members.
 */
public abstract class VisibilityDetector
{

}
