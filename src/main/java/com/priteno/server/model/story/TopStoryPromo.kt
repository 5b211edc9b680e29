/*
 * Top-story item that carries only whether boosters are available; all other members use the
 * defaults.
 */
package com.priteno.server.model.story

class TopStoryPromo(val boostersAvailable: Boolean) : TopStoryItem
