/*
 * Builds the fixed list of coin categories offered to the user, each pairing a key, a display
 * title and its Categories entry. Each call returns a new list in declaration order, starting with
 * ALL_COINS.
 */
package com.belledor.cryptocoinradar.manager

import com.belledor.cryptocoinradar.model.CoinCategoriesModel

class CoinsCategoriesManager {

  /**
   * value is the category's tag in the API (tags[]); ALL_COINS has none.
   */
  enum class Categories(val value: String){
    ALL_COINS(""),
    DEFI("defi"),
    STABLE_COIN("stablecoin"),
    NFT("nft"),
    DEX("dex"),
    EXCHANGE("exchange"),
    /**
     * The entry name STACKING differs from its tag "staking", and the model's key comes from this
     * name, so renaming the entry changes the key.
     */
    STACKING("staking"),
    DAO("dao"),
    MEME("meme"),
    PRIVACY("privacy")
  }

  /**
   * The key is the enum constant's name taken via toString, e.g. "STABLE_COIN", not its lowercase
   * value "stablecoin". Code that needs the tag must read getCategory().value.
   */
  fun initCategories(): ArrayList<CoinCategoriesModel> {
    val categories = ArrayList<CoinCategoriesModel>()

    categories.add(CoinCategoriesModel(Categories.ALL_COINS.toString(), "All Coins", Categories.ALL_COINS))
    categories.add(CoinCategoriesModel(Categories.DEFI.toString(), "DeFi Tokens", Categories.DEFI))
    categories.add(CoinCategoriesModel(Categories.STABLE_COIN.toString(), "Stable Coins", Categories.STABLE_COIN))
    categories.add(CoinCategoriesModel(Categories.NFT.toString(), "NFT Tokens", Categories.NFT))
    categories.add(CoinCategoriesModel(Categories.DEX.toString(), "Dex Tokens", Categories.DEX))
    categories.add(CoinCategoriesModel(Categories.EXCHANGE.toString(), "Exchange Tokens", Categories.EXCHANGE))
    categories.add(CoinCategoriesModel(Categories.STACKING.toString(), "Staking Coins", Categories.STACKING))
    categories.add(CoinCategoriesModel(Categories.DAO.toString(), "DAO Tokens", Categories.DAO))
    categories.add(CoinCategoriesModel(Categories.MEME.toString(), "Meme Coins", Categories.MEME))
    categories.add(CoinCategoriesModel(Categories.PRIVACY.toString(), "Privacy Coins", Categories.PRIVACY))

    return categories
  }
}
